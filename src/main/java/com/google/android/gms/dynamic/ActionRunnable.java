/*
 * Launches an item from HomeActivity and reports a failed launch as an uninstalled app.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * Starts a clicked item's intent once the click animation ran, then closes the open overlays.
 */
public final class ActionRunnable implements Runnable {
    public final HomeActivity activity;
    public final AppItem item;
    public final View view;

    public ActionRunnable(HomeActivity activity, AppItem item, View view) {
        this.activity = activity;
        this.item = item;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            activity.startActivity(item.intent, activity.makeLaunchOptions(view));
            // Reached only when startActivity did not throw, so the overlays stay open after a
            // failed launch.
            activity.handleBack();
        } catch (Exception e) {
            // Every exception, not only a missing activity, ends in the same uninstalled-app
            // toast.
            BitmapUtils.showToast(activity, R.string.toast_app_uninstalled);
        }
    }
}
