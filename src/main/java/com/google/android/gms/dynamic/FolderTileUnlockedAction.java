package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 4 once the password was given: the tile's folder, as item action 4 (FolderTileAction). */
public final class FolderTileUnlockedAction implements Runnable {
    public final HomeActivity activity;
    public final AppItem item;

    public FolderTileUnlockedAction(HomeActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        new FolderTileAction(activity, item).run();
    }
}
