package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.GestureSettingsActivity;

/**
 * Toolbar back button of GestureSettingsActivity.
 */
public final class GestureSettingsBackListener implements View.OnClickListener {
    public final GestureSettingsActivity a;

    public GestureSettingsBackListener(GestureSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
