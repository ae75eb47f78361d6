package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.SelectShortcutActivity;
import com.selsalor.computerlauncher.model.WorkSpaceAppItemView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Puts ShortcutChoicesLoader's entries into the pick dialog's list and shows it; a pick goes to the activity (ShortcutPickListener). */
public final class ShortcutChoicesConsumer implements Consumer<List<AppEntry>> {
    public final SelectShortcutActivity a;
    public final FastItemAdapterCompat<WorkSpaceAppItemView> b;

    @SuppressWarnings("unchecked")
    public ShortcutChoicesConsumer(SelectShortcutActivity activity, FastItemAdapterCompat adapter) {
        this.a = activity;
        this.b = adapter;
    }

    @Override
    public void accept(List<AppEntry> entries) {
        List<WorkSpaceAppItemView> items = new ArrayList<>();
        for (AppEntry entry : entries) {
            WorkSpaceAppItemView item = new WorkSpaceAppItemView();
            item.setupOptions(a);
            item.label = entry.label;
            item.icon = entry.icon;
            item.packageName = entry.packageName;
            item.className = entry.className;
            items.add(item);
        }
        b.t.g(b.t.f(items), true, null);
        b.withOnClickListener((view, adapter, item, position) -> {
            a.selectAppDialog.dismiss();
            a.e(entries.get(position));
            return true;
        });
        a.selectAppDialog.show();
    }
}
