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
    public final HomeActivity a;
    public final String b;

    public PickedIconSaver(HomeActivity activity, String path) {
        this.a = activity;
        this.b = path;
    }

    @Override
    public String call() throws Exception {
        Bitmap bitmap = b == null ? null : BitmapFactory.decodeFile(b);
        if (bitmap == null || a.pendingItem == null) {
            return "";
        }
        File dir = new File(a.getFilesDir(), "icons");
        dir.mkdirs();
        File file = new File(dir, a.pendingItem.id + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
