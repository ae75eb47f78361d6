package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** The launcher's services as the home screen sets them up: LauncherServices's shared parts and its event handler. */
public final class HomeLauncherServices extends LauncherServices {
    public HomeLauncherServices(HomeActivity activity) {
        eventHandler = new HomeEventHandler(activity);
    }
}
