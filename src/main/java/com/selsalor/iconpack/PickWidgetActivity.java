/*
 * Lists every installed widget provider, grouped by package with the packages ordered by
 * WidgetLabelComparator, and returns a newly allocated, bound widget id for the one tapped. pick
 * allocates an id and binds it directly when allowed. Otherwise it opens the system bind screen,
 * and onActivityResult then finishes on success or frees the id on refusal. widgets and labels are
 * filled in the same order, so a row's position indexes its provider.
 */
package com.selsalor.iconpack;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.dynamic.WidgetLabelComparator;
import com.selsalor.computerlauncher.AppObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the installed widgets, apps ordered by label; a tap binds a new widget id to the widget
 * and returns it as the result's appWidgetId (asking the user to allow the binding when needed).
 */
public class PickWidgetActivity extends Activity {
    public static final int REQUEST_BIND = 1;
    /**
     * Providers keyed by package name; within each package they keep the order in which the widget
     * manager listed them.
     */
    public final Map<String, ArrayList<AppWidgetProviderInfo>> widgetsByPackage = new HashMap<>();
    public final List<AppWidgetProviderInfo> widgets = new ArrayList<>();
    public int appWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (AppWidgetProviderInfo info : AppObject.instance.appWidgetManager.getInstalledProviders()) {
            String packageName = info.provider.getPackageName();
            // The package's list is created on first sight, so each package gets exactly one list.
            if (!widgetsByPackage.containsKey(packageName)) widgetsByPackage.put(packageName, new ArrayList<>());
            widgetsByPackage.get(packageName).add(info);
        }
        List<String> packages = new ArrayList<>(widgetsByPackage.keySet());
        // Only the package order is sorted; widgets within one package keep their listed order.
        Collections.sort(packages, new WidgetLabelComparator(this, Collator.getInstance(), getPackageManager()));
        List<String> labels = new ArrayList<>();
        for (String packageName : packages) {
            for (AppWidgetProviderInfo info : widgetsByPackage.get(packageName)) {
                // Filled in step with labels, so row n of the list and widgets.get(n) are the same
                // provider.
                widgets.add(info);
                labels.add(info.loadLabel(getPackageManager()));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> pick(widgets.get(position)));
        setContentView(list);
    }

    public void pick(AppWidgetProviderInfo info) {
        // A new id is allocated on each tap and kept in the field so that onActivityResult can
        // return or delete it.
        appWidgetId = AppObject.instance.appWidgetHost.allocateAppWidgetId();
        // Binds without asking when this app may already bind widgets; false leads to the system
        // prompt below.
        if (AppObject.instance.appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider)) {
            finishWithWidget();
        } else {
            Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
            startActivityForResult(bind, REQUEST_BIND);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode != REQUEST_BIND) return;
        if (resultCode == RESULT_OK) {
            finishWithWidget();
        } else {
            // On refusal the allocated id is released from the host, and the activity stays open
            // for another choice.
            AppObject.instance.appWidgetHost.deleteAppWidgetId(appWidgetId);
        }
    }

    public void finishWithWidget() {
        // The id goes back under the platform's EXTRA_APPWIDGET_ID key.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
