package com.google.android.gms.dynamic;

import com.google.android.material.R;

/** Material's R.string entries that the calendar classes here read. */
public final class MaterialStringIds {
    public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
}
