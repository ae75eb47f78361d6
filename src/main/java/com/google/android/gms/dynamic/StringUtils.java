package com.google.android.gms.dynamic;

/** The string joins that R8 moved out of WorkManager's pieces. */
public final class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
