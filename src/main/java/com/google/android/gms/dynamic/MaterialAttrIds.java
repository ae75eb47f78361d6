package com.google.android.gms.dynamic;

import com.google.android.material.R;

/** Material's R.attr entries that its calendar pieces read. */
public final class MaterialAttrIds {
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;
}
