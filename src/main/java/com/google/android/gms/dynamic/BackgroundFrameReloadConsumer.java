/*
 * Sets the loaded bitmap on the activity's background frame as BackgroundFrameConsumer does, and
 * also makes the frame VISIBLE so a frame hidden earlier shows again; it must run on the main
 * thread.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** Puts BackgroundFrameLoader's background into the background frame and shows the frame again. */
public final class BackgroundFrameReloadConsumer implements Consumer<Bitmap> {
    public final HomeActivity activity;

    public BackgroundFrameReloadConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.getBackgroundFrame().setImageBitmap(bitmap);
        // The image is set before the frame is shown, so the frame never reappears with its
        // previous bitmap.
        activity.getBackgroundFrame().setVisibility(View.VISIBLE);
    }
}
