package com.google.android.gms.dynamic;

import com.mikepenz.fastadapter.IAdapterNotifier;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

/** FastAdapter's ItemAdapter (a FastItemAdapter's own, which it makes itself) under the short names. */
public class ItemAdapterHolder<Item extends IItem> {
    public final ItemAdapter<Item> adapter;

    public ItemAdapterHolder(ItemAdapter<Item> adapter) {
        this.adapter = adapter;
    }

    /** intercept(List) */
    public List<Item> f(List<Item> items) {
        return adapter.intercept(items);
    }

    /** setInternal(List, boolean, IAdapterNotifier) */
    public void g(List<Item> items, boolean resetFilter, IAdapterNotifier notifier) {
        adapter.setInternal(items, resetFilter, notifier);
    }
}
