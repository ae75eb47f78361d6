/*
 * Turns an app chosen in GlanceAllAppsView into a new GlanceItem, adds it to the end of the
 * activity's glance list, then reports that single insertion to the adapter.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.customview.GlanceAllAppsView;

/**
 * An app picked in the app list joins the glance list, with a random colour.
 */
public final class GlanceAppPickedListener implements GlanceAllAppsView.AppPickListener {
    public final GlanceSettingsActivity activity;

    public GlanceAppPickedListener(GlanceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppPicked(String label, String packageName, String className) {
        GlanceItem item = new GlanceItem();
        item.a = label;
        item.packageName = packageName;
        item.className = className;
        // The colour comes from the activity's colorProvider.
        item.g = activity.colorProvider.a();
        item.h = 0;
        activity.glanceItems.add(item);
        // Only the new row at size - 1 is reported, so only that row is bound; a third item, for
        // example, reports position 2.
        activity.glanceAdapter.notifyItemInserted(activity.glanceItems.size() - 1);
    }
}
