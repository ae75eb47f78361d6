package com.google.android.gms.dynamic;

import java.util.Calendar;
import java.util.TimeZone;

/** Material's UtcDates (package-private there) under its short names: d() = today at midnight UTC. */
public final class MaterialUtcDates {
    public static Calendar d() {
        Calendar today = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
