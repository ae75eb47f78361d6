package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.TaskBarSettingsActivity;

/**
 * Toolbar back button of TaskBarSettingsActivity.
 */
public final class TaskBarSettingsBackListener implements View.OnClickListener {
    public final TaskBarSettingsActivity a;

    public TaskBarSettingsBackListener(TaskBarSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
