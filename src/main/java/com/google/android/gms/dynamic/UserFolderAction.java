package com.google.android.gms.dynamic;

import android.os.Environment;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 5, the user folder: opens the storage's top folder in the explorer window. */
public final class UserFolderAction implements Runnable {
    public final HomeActivity a;

    public UserFolderAction(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        a.getExploreWindow().openPath(Environment.getExternalStorageDirectory().getPath());
    }
}
