package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 3: opens the RecycleBin folder (path) in the explorer window. */
public final class RecycleBinAction implements Runnable {
    public final HomeActivity activity;
    public final String path;

    public RecycleBinAction(HomeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.getExploreWindow().openPath(path);
    }
}
