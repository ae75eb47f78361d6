/*
 * Routes a tap on the toolbar's back button to the activity's onBackPressed, so the button and the
 * system back key leave the settings screen the same way.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.TaskBarSettingsActivity;

/**
 * Toolbar back button of TaskBarSettingsActivity.
 */
public final class TaskBarSettingsBackListener implements View.OnClickListener {
    public final TaskBarSettingsActivity activity;

    public TaskBarSettingsBackListener(TaskBarSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
