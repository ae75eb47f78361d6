/*
 * Replaces the contents of the activity's glanceItems with a loaded list of glance items, then
 * redraws the adapter.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded glance items.
 */
public final class GlanceSettingsItemsConsumer implements Consumer<List<GlanceItem>> {
    public final GlanceSettingsActivity activity;

    public GlanceSettingsItemsConsumer(GlanceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<GlanceItem> items) {
        // Clearing first means a reload shows exactly the new items, with none left over from an
        // earlier load. The list object itself is kept rather than replaced.
        activity.glanceItems.clear();
        activity.glanceItems.addAll(items);
        activity.glanceAdapter.notifyDataSetChanged();
    }
}
