package com.google.android.gms.dynamic;

import com.google.android.material.R;

/** Material's R.attr entries that the calendar classes here read. */
public final class MaterialAttrIds {
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;
}
