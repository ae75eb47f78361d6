package com.google.android.gms.dynamic;

/** Material's CalendarConstraints as its calendar pieces read it (package-private there): d = start, e = end, h = years spanned. */
public class CalendarBounds {
    public CalendarMonth d;
    public CalendarMonth e;
    public int h;
}
