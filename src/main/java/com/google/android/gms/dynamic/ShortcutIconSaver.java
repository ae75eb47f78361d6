/*
 * Writes a drawable as a PNG into the "icons" directory under the app's private files directory
 * and returns the file's path. call() only delegates to the static save with the stored activity,
 * icon and key. A null icon writes nothing and yields "".
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.selsalor.computerlauncher.activity.SelectShortcutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Stores a new shortcut's icon as a PNG named by key in the app's icons folder; the result is its path ("" without an icon). */
public final class ShortcutIconSaver implements Callable<String> {
    public final SelectShortcutActivity activity;
    public final Drawable icon;
    public final String key;

    public ShortcutIconSaver(SelectShortcutActivity activity, Drawable icon, String key) {
        this.activity = activity;
        this.icon = icon;
        this.key = key;
    }

    @Override
    public String call() throws Exception {
        return save(activity, icon, key);
    }

    public static String save(Context context, Drawable icon, String key) throws Exception {
        if (icon == null) {
            return "";
        }
        File dir = new File(context.getFilesDir(), "icons");
        // The mkdirs result is ignored. If the directory cannot be made, the FileOutputStream
        // constructor throws FileNotFoundException, which leaves save through its throws clause.
        dir.mkdirs();
        // Reusing a key overwrites the earlier icon, since FileOutputStream truncates an existing
        // file.
        File file = new File(dir, key + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            BitmapUtils.drawableToBitmap(icon).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
