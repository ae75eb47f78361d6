package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.customview.SearchAppView;

/**
 * A long press on a search hit opens the app's menu (uninstall, shortcuts, hide, info) at the row.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final AppSearchAdapter adapter;
    public final AppEntry item;
    public final ItemViewHolder holder;

    public ItemLongClickListener(AppSearchAdapter adapter, AppEntry item, ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        SearchAppView searchView = (SearchAppView) adapter.listener;
        searchView.longPressedApp = item;
        searchView.popupMenu.a(holder.itemView, 0, searchView.popupOffset);
        return true;
    }
}
