package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the stored glance items for GlanceSettingsActivity.
 */
public final class ca1 implements Callable<List<so1>> {
    public final GlanceSettingsActivity a;

    public ca1(GlanceSettingsActivity activity) {
        a = activity;
    }

    @Override
    public List<so1> call() {
        return a.glanceDatabase.getGlanceApps();
    }
}
