package com.google.android.gms.dynamic;

/**
 * Cancel in the rating dialog: nothing more than closing it.
 */
public final class hc1 implements cu1.c {
    public static final hc1 d = new hc1();

    @Override
    public void a(cu1 dialog) {
    }
}
