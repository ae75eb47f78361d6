/*
 * Requests the permission to place calls when started with that action, then closes either way
 * without reporting the result, so callers must check the permission themselves afterwards.
 */
package com.selsalor.computerlauncher.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

/**
 * Asks for the permission its intent's action names (INTENT_EXTRA_CALL_PHONE_PERMISSION: placing
 * calls), then closes.
 */
public class RequestPermissionActivity extends Activity {
    public static final String ACTION_CALL_PHONE = "INTENT_EXTRA_CALL_PHONE_PERMISSION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ACTION_CALL_PHONE.equals(getIntent().getAction())) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // Any other action, or none, closes the activity at once.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the same way whether the permission was granted or denied.
        finish();
    }
}
