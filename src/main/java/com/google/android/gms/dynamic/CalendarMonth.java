package com.google.android.gms.dynamic;

/** Material's datepicker Month (package-private there) under its short names: e = month, f = year, i(..) = create. */
public final class CalendarMonth implements Comparable<CalendarMonth> {
    public final int e;
    public final int f;

    public CalendarMonth(int year, int month) {
        this.f = year;
        this.e = month;
    }

    public static CalendarMonth i(int year, int month) {
        return new CalendarMonth(year, month);
    }

    @Override
    public int compareTo(CalendarMonth other) {
        return f != other.f ? Integer.compare(f, other.f) : Integer.compare(e, other.e);
    }
}
