package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 3 once the password was given: the RecycleBin folder, as item action 3 (RecycleBinAction). */
public final class RecycleBinUnlockedAction implements Runnable {
    public final HomeActivity activity;
    public final String path;

    public RecycleBinUnlockedAction(HomeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        new RecycleBinAction(activity, path).run();
    }
}
