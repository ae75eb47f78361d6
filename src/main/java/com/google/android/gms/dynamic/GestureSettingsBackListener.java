/*
 * Sends a click on the view it is attached to into the activity's onBackPressed.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.GestureSettingsActivity;

/**
 * Toolbar back button of GestureSettingsActivity.
 */
public final class GestureSettingsBackListener implements View.OnClickListener {
    public final GestureSettingsActivity activity;

    public GestureSettingsBackListener(GestureSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click takes the same path as the system back key, so the activity's own back
        // handling applies.
        activity.onBackPressed();
    }
}
