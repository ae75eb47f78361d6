package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.concurrent.Callable;

/** onCreate's first load of the background frame: the shrunk wallpaper (as the start menu's jg1 makes it). */
public final class qb1 implements Callable<Bitmap> {
    public final HomeActivity a;

    public qb1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public Bitmap call() {
        return new jg1(a.getAppDrawer()).call();
    }
}
