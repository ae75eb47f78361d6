/*
 * Routes a click on the toolbar's back button to the activity's onBackPressed, so it goes through
 * the same back handling as the device's back key.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

/**
 * Toolbar back button of GlanceSettingsActivity.
 */
public final class GlanceSettingsBackListener implements View.OnClickListener {
    public final GlanceSettingsActivity activity;

    public GlanceSettingsBackListener(GlanceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
