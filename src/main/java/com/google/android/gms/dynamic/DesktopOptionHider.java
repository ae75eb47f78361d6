package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Shortly after start: the desktop options stay hidden until the desktop enters edit mode. */
public final class DesktopOptionHider implements Runnable {
    public final HomeActivity a;
    public final AppPreferences b;

    public DesktopOptionHider(HomeActivity activity, AppPreferences preferences) {
        this.a = activity;
        this.b = preferences;
    }

    @Override
    public void run() {
        if (!a.getDesktop().getInEditMode() && a.getDesktopOption().getVisibility() != View.GONE) {
            a.getDesktopOption().setVisibility(View.GONE);
        }
    }
}
