package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowSettingView;

/** Item action 1, the search tile: opens the start window with its app search shown. */
public final class SearchTileAction implements Runnable {
    public final HomeActivity activity;

    public SearchTileAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WindowSettingView window = activity.getSettingWindow();
        if (window.getVisibility() != View.VISIBLE) {
            window.toggle();
        }
        window.toggleSearchAnimation();
    }
}
