/*
 * Takes the bitmap produced by a BackgroundFrameLoader chain and sets it as the activity's
 * background frame image; because it touches a view, the chain must deliver on the main thread.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** Puts BackgroundFrameLoader's background into the background frame. */
public final class BackgroundFrameConsumer implements Consumer<Bitmap> {
    public final HomeActivity activity;

    public BackgroundFrameConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.getBackgroundFrame().setImageBitmap(bitmap);
    }
}
