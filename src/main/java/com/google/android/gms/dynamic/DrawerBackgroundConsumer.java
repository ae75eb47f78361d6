/*
 * Sets each bitmap it receives on the start menu view's icon image; because it touches a view, it
 * must run on the main thread.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.computerlauncher.customview.AppDrawerView;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded background in the start menu's background frame.
 */
public final class DrawerBackgroundConsumer implements Consumer<Bitmap> {
    public final AppDrawerView view;

    public DrawerBackgroundConsumer(AppDrawerView view) {
        this.view = view;
    }

    @Override
    public void accept(Bitmap bitmap) {
        view.icon.setImageBitmap(bitmap);
    }
}
