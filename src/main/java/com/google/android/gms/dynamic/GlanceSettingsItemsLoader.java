/*
 * Reads the stored glance items from the activity's glanceDatabase and returns them unchanged. As
 * a Callable it can be run away from the caller's thread.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the stored glance items for GlanceSettingsActivity.
 */
public final class GlanceSettingsItemsLoader implements Callable<List<GlanceItem>> {
    public final GlanceSettingsActivity activity;

    public GlanceSettingsItemsLoader(GlanceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<GlanceItem> call() {
        return activity.glanceDatabase.getGlanceApps();
    }
}
