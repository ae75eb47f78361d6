/*
 * Turns the loaded shortcut entries into list rows, puts them in the pick dialog's adapter, sets
 * the row click handler and then shows the dialog. A click dismisses the dialog and passes the
 * matching entry to the activity. Rows and entries share positions because one row is built per
 * entry, in the same order.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.SelectShortcutActivity;
import com.selsalor.computerlauncher.model.WorkSpaceAppItemView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Puts ShortcutChoicesLoader's entries into the pick dialog's list and shows it; a pick goes to the activity (ShortcutPickListener). */
public final class ShortcutChoicesConsumer implements Consumer<List<AppEntry>> {
    public final SelectShortcutActivity activity;
    public final FastItemAdapterCompat<WorkSpaceAppItemView> listAdapter;

    @SuppressWarnings("unchecked")
    public ShortcutChoicesConsumer(SelectShortcutActivity activity, FastItemAdapterCompat adapter) {
        this.activity = activity;
        this.listAdapter = adapter;
    }

    @Override
    public void accept(List<AppEntry> entries) {
        List<WorkSpaceAppItemView> items = new ArrayList<>();
        for (AppEntry entry : entries) {
            WorkSpaceAppItemView item = new WorkSpaceAppItemView();
            item.setupOptions(activity);
            item.label = entry.label;
            item.icon = entry.icon;
            item.packageName = entry.packageName;
            item.className = entry.className;
            items.add(item);
        }
        listAdapter.t.g(listAdapter.t.f(items), true, null);
        // The click position indexes entries directly. This holds only because items was built
        // from entries one to one and in order, so reordering or filtering the rows would hand
        // over the wrong entry.
        listAdapter.withOnClickListener((view, adapter, item, position) -> {
            activity.selectAppDialog.dismiss();
            activity.onShortcutPicked(entries.get(position));
            return true;
        });
        activity.selectAppDialog.show();
    }
}
