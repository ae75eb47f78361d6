package com.google.android.gms.dynamic;

import java.util.concurrent.atomic.AtomicInteger;

/** androidx ViewCompat's view-id counter (private there), which the classes here read. */
public final class ViewCompatHelper {
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);
}
