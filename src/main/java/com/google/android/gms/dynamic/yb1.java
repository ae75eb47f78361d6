package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** Kills the background processes (clearRam) off the main thread. */
public final class yb1 implements Callable<Boolean> {
    public final HomeActivity a;

    public yb1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public Boolean call() {
        a.killBackgroundApps(a, a.activityManager);
        return true;
    }
}
