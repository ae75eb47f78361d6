/*
 * Checks each permission in the activity's list in turn; at the first one not granted it requests
 * the whole list at once under code 8800 and stops.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenrero.wallpaper.ui.list.WallpaperActivity;

/**
 * WallpaperActivity's floating button: asks for the storage permissions while they are missing,
 * otherwise lets the user pick an image (result 8801).
 */
public class PickImageClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public PickImageClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty permission list goes straight to the picker.
        for (String permission : activity.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, activity.permissions, 8800);
                return;
            }
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 8801);
    }
}
