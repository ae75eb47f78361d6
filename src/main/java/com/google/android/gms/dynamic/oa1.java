package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** onResume's reload of the background frame (the wallpaper may have changed meanwhile). */
public final class oa1 implements Callable<Bitmap> {
    public final HomeActivity a;

    public oa1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public Bitmap call() {
        return new jg1(a.getAppDrawer()).call();
    }
}
