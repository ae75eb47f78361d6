/*
 * Does all its work in afterTextChanged. Each time, it rebuilds the shown list from the explorer's
 * full fileItems, so every filter starts from the whole folder rather than from the previous
 * result.
 */
package com.google.android.gms.dynamic;

import android.text.Editable;
import android.text.TextWatcher;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import java.util.ArrayList;
import java.util.List;

/**
 * The explorer's search bar: shows only the open folder's items whose name holds the typed text
 * (ignoring case); empty text shows them all.
 */
public final class ExplorerSearchWatcher implements TextWatcher {
    public final WindowExploreView explorer;

    public ExplorerSearchWatcher(WindowExploreView view) {
        this.explorer = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both the query and the names are lowercased, so "IMG" matches "img_01.png".
        String query = s.toString().toLowerCase();
        // With an empty query, the adapter gets the very fileItems list object itself, not a copy.
        List<ExplorerFileItem> shown = explorer.fileItems;
        if (!query.isEmpty()) {
            shown = new ArrayList<>();
            for (ExplorerFileItem item : explorer.fileItems) {
                if (item.b.toLowerCase().contains(query)) shown.add(item);
            }
        }
        // Once h is replaced, the adapter's selection helpers d0 and M only see the items that are
        // shown.
        explorer.adapter.h = shown;
        explorer.adapter.notifyDataSetChanged();
    }
}
