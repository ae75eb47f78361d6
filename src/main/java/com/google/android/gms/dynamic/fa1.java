package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded glance items.
 */
public final class fa1 implements Consumer<List<so1>> {
    public final GlanceSettingsActivity a;

    public fa1(GlanceSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void accept(List<so1> items) {
        a.glanceItems.clear();
        a.glanceItems.addAll(items);
        a.glanceAdapter.notifyDataSetChanged();
    }
}
