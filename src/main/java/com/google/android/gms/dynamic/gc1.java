package com.google.android.gms.dynamic;

/**
 * The ads initialization listener: nothing to do when it completes.
 */
public final class gc1 {
    public static final gc1 a = new gc1();

    public void a(sb0 status) {
    }
}
