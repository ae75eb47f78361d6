package com.google.android.gms.dynamic;

/**
 * One glance item (a row of the glanceapp table).
 */
public class GlanceItem {
    /** label */
    public String a;
    /** package name */
    public String packageName;
    /** class name */
    public String className;
    /** icon uri (glanUri); empty or null: the app's own icon */
    public String d;
    /** background colour */
    public int g;
    /** type: 0 app, 1 weather, 2 time */
    public int h;
}
