package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the loaded glance items into the settings window's list (the one its adapter holds).
 */
public final class SettingsWindowGlanceConsumer implements Consumer<List<GlanceItem>> {
    public final WindowSettingView a;

    public SettingsWindowGlanceConsumer(WindowSettingView view) {
        this.a = view;
    }

    @Override
    public void accept(List<GlanceItem> items) {
        a.glanceItems.clear();
        a.glanceItems.addAll(items);
        a.glanceAdapter.notifyDataSetChanged();
    }
}
