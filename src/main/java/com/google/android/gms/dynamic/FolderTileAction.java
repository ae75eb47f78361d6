package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 4, a folder tile: opens the tile's folder (its itemUri) in the explorer window. */
public final class FolderTileAction implements Runnable {
    public final HomeActivity activity;
    public final AppItem item;

    public FolderTileAction(HomeActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.getExploreWindow().openPath(item.itemUri);
    }
}
