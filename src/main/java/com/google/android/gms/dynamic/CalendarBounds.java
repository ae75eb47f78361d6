package com.google.android.gms.dynamic;

/** Material's CalendarConstraints as the calendar classes here read it (package-private there): d = start, e = end, h = years spanned. */
public class CalendarBounds {
    public CalendarMonth d;
    public CalendarMonth e;
    public int h;
}
