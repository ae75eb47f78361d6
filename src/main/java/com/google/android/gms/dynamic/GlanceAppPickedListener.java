package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.customview.GlanceAllAppsView;

/**
 * An app picked in the app list joins the glance list, with a random colour.
 */
public final class GlanceAppPickedListener implements GlanceAllAppsView.a {
    public final GlanceSettingsActivity a;

    public GlanceAppPickedListener(GlanceSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void a(String label, String packageName, String className) {
        GlanceItem item = new GlanceItem();
        item.a = label;
        item.b = packageName;
        item.c = className;
        item.g = a.colorProvider.a();
        item.h = 0;
        a.glanceItems.add(item);
        a.glanceAdapter.notifyItemInserted(a.glanceItems.size() - 1);
    }
}
