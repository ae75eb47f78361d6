package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the loaded glance items into the settings window's list (the one its adapter holds).
 */
public final class SettingsWindowGlanceConsumer implements Consumer<List<GlanceItem>> {
    public final WindowSettingView window;

    public SettingsWindowGlanceConsumer(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public void accept(List<GlanceItem> items) {
        window.glanceItems.clear();
        window.glanceItems.addAll(items);
        window.glanceAdapter.notifyDataSetChanged();
    }
}
