package com.selsalor.computerlauncher;

import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * The launcher's application: holds its context and the widget host that the desktop's widgets
 * live in.
 */
public class AppObject extends Application {
    public static final int APP_WIDGET_HOST_ID = 1024;
    public static AppObject instance;
    public Context context;
    public AppWidgetManager appWidgetManager;
    public AppWidgetHost appWidgetHost;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetHost = new AppWidgetHost(context, APP_WIDGET_HOST_ID);
    }
}
