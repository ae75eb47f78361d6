package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 0, the start tile: opens or closes the start (settings) window. */
public final class StartTileAction implements Runnable {
    public final HomeActivity activity;

    public StartTileAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSettingWindow().toggle();
    }
}
