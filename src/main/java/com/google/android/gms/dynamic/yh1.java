package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts the loaded recent apps into the settings window's list (the one its adapter holds).
 */
public final class yh1 implements Consumer<List<ap1>> {
    public final WindowSettingView a;

    public yh1(WindowSettingView view) {
        this.a = view;
    }

    @Override
    public void accept(List<ap1> items) {
        a.recentItems.clear();
        a.recentItems.addAll(items);
        a.searchItemAdapter.notifyDataSetChanged();
    }
}
