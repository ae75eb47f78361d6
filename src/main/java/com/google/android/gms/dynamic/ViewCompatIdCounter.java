package com.google.android.gms.dynamic;

import java.util.concurrent.atomic.AtomicInteger;

/** androidx ViewCompat's statics under the short names the classes here use (same counter as ViewCompatHelper). */
public final class ViewCompatIdCounter {
    public static final AtomicInteger a_3 = ViewCompatHelper.nextGeneratedId;
}
