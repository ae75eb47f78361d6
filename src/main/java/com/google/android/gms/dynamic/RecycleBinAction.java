package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 3: opens the RecycleBin folder (path) in the explorer window. */
public final class RecycleBinAction implements Runnable {
    public final HomeActivity a;
    public final String b;

    public RecycleBinAction(HomeActivity activity, String path) {
        this.a = activity;
        this.b = path;
    }

    @Override
    public void run() {
        a.getExploreWindow().openPath(b);
    }
}
