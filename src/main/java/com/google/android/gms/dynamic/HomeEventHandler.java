package com.google.android.gms.dynamic;

import android.app.Activity;

/** The home screen's event handler, which the launcher's services (LauncherServices.d()) hand out. */
public final class HomeEventHandler {
    public final Activity activity;

    public HomeEventHandler(Activity activity) {
        this.activity = activity;
    }
}
