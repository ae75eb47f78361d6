/*
 * Sends a click on the view it is attached to into the activity's onBackPressed.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.FolderSettingsActivity;

/**
 * Toolbar back button of FolderSettingsActivity.
 */
public final class FolderSettingsBackListener implements View.OnClickListener {
    public final FolderSettingsActivity activity;

    public FolderSettingsBackListener(FolderSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click takes the same path as the system back key, so any back handling the activity
        // overrides applies here too.
        activity.onBackPressed();
    }
}
