package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 2, This PC: opens the explorer window on its This PC view. */
public final class ThisPcAction implements Runnable {
    public final HomeActivity a;

    public ThisPcAction(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        a.getExploreWindow().showThisPc();
    }
}
