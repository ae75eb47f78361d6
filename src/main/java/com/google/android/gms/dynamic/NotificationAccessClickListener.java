/*
 * Click handler holding its home activity, which opens the settings screen by action string
 * without checking whether access is already granted.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** The notification-access prompt: opens the system's notification-listener settings. */
public final class NotificationAccessClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NotificationAccessClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is implicit, so startActivity throws if nothing on the device handles this
        // action.
        activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}
