package com.google.android.gms.dynamic;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.selsalor.computerlauncher.customview.AppDrawerView;

import java.util.concurrent.Callable;

/**
 * The start menu's blurred background: the wallpaper shrunk to an eighth, which the background
 * frame stretches back to full size.
 */
public final class DrawerBackgroundLoader implements Callable<Bitmap> {
    public final AppDrawerView view;

    public DrawerBackgroundLoader(AppDrawerView view) {
        this.view = view;
    }

    @Override
    public Bitmap call() {
        Drawable drawable = WallpaperManager.getInstance(view.context).getDrawable();
        // Without a wallpaper the frame stays clear.
        if (drawable == null) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap wallpaper = BitmapUtils.drawableToBitmap(drawable);
        return Bitmap.createScaledBitmap(wallpaper, Math.max(1, wallpaper.getWidth() / 8),
                Math.max(1, wallpaper.getHeight() / 8), true);
    }
}
