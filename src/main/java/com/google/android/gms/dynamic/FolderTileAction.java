package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 4, a folder tile: opens the tile's folder (its itemUri) in the explorer window. */
public final class FolderTileAction implements Runnable {
    public final HomeActivity a;
    public final AppItem b;

    public FolderTileAction(HomeActivity activity, AppItem item) {
        this.a = activity;
        this.b = item;
    }

    @Override
    public void run() {
        a.getExploreWindow().openPath(b.itemUri);
    }
}
