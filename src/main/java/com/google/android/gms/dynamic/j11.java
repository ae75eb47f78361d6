package com.google.android.gms.dynamic;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * FastAdapter's FastItemAdapter under a short name.
 */
public class j11<Item extends IItem> extends FastItemAdapter<Item> {
    /** getItemAdapter() */
    public final i11<Item> t = new i11<>(getItemAdapter());

    public Item AlertDialogHolder(int position) {
        return getItem(position);
    }

    public void k0(int position, int itemCount, Object payload) {
        notifyAdapterItemRangeChanged(position, itemCount, payload);
    }
}
