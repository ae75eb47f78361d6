package com.google.android.gms.dynamic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Turns a picked icon file into the pending item's icon: decodes it and stores it as a PNG in the
 * app's icons folder. The result is the PNG's path, "" when the file is no image.
 */
public final class PickedIconSaver implements Callable<String> {
    public final HomeActivity activity;
    public final String path;

    public PickedIconSaver(HomeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public String call() throws Exception {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null || activity.pendingItem == null) {
            return "";
        }
        File dir = new File(activity.getFilesDir(), "icons");
        dir.mkdirs();
        File file = new File(dir, activity.pendingItem.id + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
