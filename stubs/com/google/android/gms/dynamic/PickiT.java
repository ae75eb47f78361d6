// Stands in for PickiT (HBiSoft PickiT, JitPack only): gives the file path of a picked Uri, copying content into getExternalFilesDir("Temp") when it has no path.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PickiT {
    public final Context a;
    public final PickiTCallbacks callbacks;

    public PickiT(Context context, PickiTCallbacks callbacks) {
        this.a = context;
        this.callbacks = callbacks;
    }

    /** getPath: reports the path of uri (a file Uri as it is, other content through a copy in Temp). */
    public void d(Uri uri, int apiLevel) {
        if ("file".equals(uri.getScheme())) {
            callbacks.onRequestResult(uri.getPath(), false, false, true, "");
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String name = "picked";
            try (Cursor cursor = a.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = new File(cursor.getString(0)).getName();
                }
            } catch (Exception ignored) {
            }
            File dir = a.getExternalFilesDir("Temp");
            dir.mkdirs();
            File file = new File(dir, name);
            try (InputStream in = a.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> callbacks.onRequestResult(file.getPath(), false, true, true, ""));
            } catch (Exception e) {
                main.post(() -> callbacks.onRequestResult(null, false, true, false, e.toString()));
            }
        }).start();
    }

    /** deleteDirectory: the folder and all in it. */
    public void b(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    b(file);
                } else {
                    file.delete();
                }
            }
        }
        folder.delete();
    }
}
