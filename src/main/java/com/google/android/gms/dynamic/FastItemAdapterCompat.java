package com.google.android.gms.dynamic;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * FastAdapter's FastItemAdapter, with its own ItemAdapter held as t.
 */
public class FastItemAdapterCompat<Item extends IItem> extends FastItemAdapter<Item> {
    /** getItemAdapter() */
    public final ItemAdapterHolder<Item> t = new ItemAdapterHolder<>(getItemAdapter());
}
