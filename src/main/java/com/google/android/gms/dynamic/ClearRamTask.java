package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** Kills the background processes (clearRam) off the main thread. */
public final class ClearRamTask implements Callable<Boolean> {
    public final HomeActivity a;

    public ClearRamTask(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public Boolean call() {
        a.killBackgroundApps(a, a.activityManager);
        return true;
    }
}
