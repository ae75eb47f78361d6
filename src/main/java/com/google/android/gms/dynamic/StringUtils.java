package com.google.android.gms.dynamic;

/** The string joins of the WorkManager classes here. */
public final class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
