package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded glance items.
 */
public final class GlanceSettingsItemsConsumer implements Consumer<List<GlanceItem>> {
    public final GlanceSettingsActivity a;

    public GlanceSettingsItemsConsumer(GlanceSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void accept(List<GlanceItem> items) {
        a.glanceItems.clear();
        a.glanceItems.addAll(items);
        a.glanceAdapter.notifyDataSetChanged();
    }
}
