package com.google.android.gms.dynamic;

/** Material's CalendarConstraints as its calendar pieces read it (package-private there): d = start, e = end, h = years spanned. */
public class lp0 {
    public dq0 d;
    public dq0 e;
    public int h;
}
