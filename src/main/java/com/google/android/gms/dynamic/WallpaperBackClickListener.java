/*
 * Finishes WallpaperActivity when its toolbar back button is tapped and replaces the default exit
 * animation with the app's fade pair.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.darkmode.R;
import com.zenrero.wallpaper.ui.list.WallpaperActivity;

/**
 * WallpaperActivity's toolbar back button: closes the screen with the fade transition.
 */
public class WallpaperBackClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperBackClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This call must come right after finish() so that it applies to the closing transition.
        activity.overridePendingTransition(R.anim.fade_in_0, R.anim.fade_out_0);
    }
}
