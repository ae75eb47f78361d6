package com.google.android.gms.dynamic;

import com.mikepenz.fastadapter.IAdapterNotifier;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

/** FastAdapter's ItemAdapter (a FastItemAdapter's own, which it makes itself) under the short names. */
public class ItemAdapterHolder<Item extends IItem> {
    public final ItemAdapter<Item> a;

    public ItemAdapterHolder(ItemAdapter<Item> adapter) {
        this.a = adapter;
    }

    /** intercept(List) */
    public List<Item> f(List<Item> items) {
        return a.intercept(items);
    }

    /** setInternal(List, boolean, IAdapterNotifier) */
    public void g(List<Item> items, boolean resetFilter, IAdapterNotifier notifier) {
        a.setInternal(items, resetFilter, notifier);
    }
}
