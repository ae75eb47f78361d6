package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 2, This PC: opens the explorer window on its This PC view. */
public final class ThisPcAction implements Runnable {
    public final HomeActivity activity;

    public ThisPcAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getExploreWindow().showThisPc();
    }
}
