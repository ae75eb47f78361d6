package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** When the system bars come back (navigation no longer hidden), the fullscreen flags are set again. */
public final class FullscreenRestoreListener implements View.OnSystemUiVisibilityChangeListener {
    public final HomeActivity activity;

    public FullscreenRestoreListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            activity.applyFullscreen();
        }
    }
}
