package com.google.android.gms.dynamic;

/**
 * One recently launched app (a row of recentapp): a label, b package, c activity class.
 */
public class RecentAppEntry {
    public final String a;
    public final String b;
    public final String c;

    public RecentAppEntry(String label, String packageName, String className) {
        this.a = label;
        this.b = packageName;
        this.c = className;
    }
}
