/*
 * Wraps the home activity's background-process kill in a Callable so it can run off the main
 * thread.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** Kills the background processes (clearRam) off the main thread. */
public final class ClearRamTask implements Callable<Boolean> {
    public final HomeActivity activity;

    public ClearRamTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call() {
        activity.killBackgroundApps(activity, activity.activityManager);
        // Returns true unless the kill call throws.
        return true;
    }
}
