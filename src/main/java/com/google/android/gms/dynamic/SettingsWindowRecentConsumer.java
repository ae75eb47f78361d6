package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the loaded recent apps into the settings window's list (the one its adapter holds).
 */
public final class SettingsWindowRecentConsumer implements Consumer<List<RecentAppEntry>> {
    public final WindowSettingView a;

    public SettingsWindowRecentConsumer(WindowSettingView view) {
        this.a = view;
    }

    @Override
    public void accept(List<RecentAppEntry> items) {
        a.recentItems.clear();
        a.recentItems.addAll(items);
        a.searchItemAdapter.notifyDataSetChanged();
    }
}
