package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.TaskBarSettingsActivity;

/**
 * Toolbar back button of TaskBarSettingsActivity.
 */
public final class qd1 implements View.OnClickListener {
    public final TaskBarSettingsActivity a;

    public qd1(TaskBarSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
