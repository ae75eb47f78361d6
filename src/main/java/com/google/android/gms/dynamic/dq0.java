package com.google.android.gms.dynamic;

/** Material's datepicker Month (package-private there) under its short names: e = month, f = year, i(..) = create. */
public final class dq0 implements Comparable<dq0> {
    public final int e;
    public final int f;

    public dq0(int year, int month) {
        this.f = year;
        this.e = month;
    }

    public static dq0 i(int year, int month) {
        return new dq0(year, month);
    }

    @Override
    public int compareTo(dq0 other) {
        return f != other.f ? Integer.compare(f, other.f) : Integer.compare(e, other.e);
    }
}
