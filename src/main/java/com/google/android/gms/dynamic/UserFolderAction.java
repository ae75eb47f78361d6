package com.google.android.gms.dynamic;

import android.os.Environment;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 5, the user folder: opens the storage's top folder in the explorer window. */
public final class UserFolderAction implements Runnable {
    public final HomeActivity activity;

    public UserFolderAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getExploreWindow().openPath(Environment.getExternalStorageDirectory().getPath());
    }
}
