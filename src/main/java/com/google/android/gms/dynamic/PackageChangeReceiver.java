package com.google.android.gms.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Hears apps being installed, removed or changed: the app list is read again and the desktop and dock rebuilt. */
public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LauncherServices.installedApps().load();
        if (HomeActivity.instance != null) {
            HomeActivity.instance.scheduleRefreshTask();
        }
    }
}
