package com.google.android.gms.dynamic;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * FastAdapter's FastItemAdapter under a short name.
 */
public class FastItemAdapterCompat<Item extends IItem> extends FastItemAdapter<Item> {
    /** getItemAdapter() */
    public final ItemAdapterHolder<Item> t = new ItemAdapterHolder<>(getItemAdapter());

    public Item AlertDialogHolder(int position) {
        return getItem(position);
    }

    public void k0(int position, int itemCount, Object payload) {
        notifyAdapterItemRangeChanged(position, itemCount, payload);
    }
}
