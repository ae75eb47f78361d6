package com.google.android.gms.dynamic;

import com.google.android.material.R;

/** Material's R.layout entries that the calendar classes here inflate. */
public final class MaterialLayoutIds {
    public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;
}
