package com.google.android.gms.dynamic;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/** The storage permission: a() is true when it is granted, otherwise it asks for it and is false. */
public class StoragePermissionChecker {
    public final Activity activity;

    public StoragePermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean a() {
        if (Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }
}
