package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the loaded recent apps into the settings window's list (the one its adapter holds).
 */
public final class SettingsWindowRecentConsumer implements Consumer<List<RecentAppEntry>> {
    public final WindowSettingView window;

    public SettingsWindowRecentConsumer(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public void accept(List<RecentAppEntry> items) {
        window.recentItems.clear();
        window.recentItems.addAll(items);
        window.searchItemAdapter.notifyDataSetChanged();
    }
}
