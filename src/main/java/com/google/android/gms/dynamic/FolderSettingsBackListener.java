package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.FolderSettingsActivity;

/**
 * Toolbar back button of FolderSettingsActivity.
 */
public final class FolderSettingsBackListener implements View.OnClickListener {
    public final FolderSettingsActivity a;

    public FolderSettingsBackListener(FolderSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
