package com.google.android.gms.dynamic;

/**
 * One recently launched app (a row of recentapp): its label, package and activity class.
 */
public class RecentAppEntry {
    public final String label;
    public final String packageName;
    public final String className;

    public RecentAppEntry(String label, String packageName, String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
    }
}
