package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Shortly after start: the desktop options stay hidden until the desktop enters edit mode. */
public final class DesktopOptionHider implements Runnable {
    public final HomeActivity activity;
    public final AppPreferences preferences;

    public DesktopOptionHider(HomeActivity activity, AppPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        if (!activity.getDesktop().getInEditMode() && activity.getDesktopOption().getVisibility() != View.GONE) {
            activity.getDesktopOption().setVisibility(View.GONE);
        }
    }
}
