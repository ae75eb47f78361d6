package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** A load of the background frame, at onCreate and again at onResume: the shrunk wallpaper (as the start menu's DrawerBackgroundLoader makes it). */
public final class BackgroundFrameLoader implements Callable<Bitmap> {
    public final HomeActivity activity;

    public BackgroundFrameLoader(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap call() {
        return new DrawerBackgroundLoader(activity.getAppDrawer()).call();
    }
}
