package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** Puts qb1's background into the background frame. */
public final class wa1 implements Consumer<Bitmap> {
    public final HomeActivity a;

    public wa1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        a.getBackgroundFrame().setImageBitmap(bitmap);
    }
}
