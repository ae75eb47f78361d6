package com.google.android.gms.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Permission checks of the contact list. */
public final class AppUtils {
    /** Whether calls may be placed directly (CALL_PHONE). */
    public static boolean hasCallPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }
}
