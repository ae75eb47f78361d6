package com.google.android.gms.dynamic;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics null checks (its constructor is private) under the name the classes here use. */
public final class Assertions {
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
