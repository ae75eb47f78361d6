package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

/**
 * Toolbar back button of GlanceSettingsActivity.
 */
public final class y91 implements View.OnClickListener {
    public final GlanceSettingsActivity a;

    public y91(GlanceSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
