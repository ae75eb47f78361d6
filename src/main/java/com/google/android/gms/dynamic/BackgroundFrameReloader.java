package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** onResume's reload of the background frame (the wallpaper may have changed meanwhile). */
public final class BackgroundFrameReloader implements Callable<Bitmap> {
    public final HomeActivity a;

    public BackgroundFrameReloader(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public Bitmap call() {
        return new DrawerBackgroundLoader(a.getAppDrawer()).call();
    }
}
