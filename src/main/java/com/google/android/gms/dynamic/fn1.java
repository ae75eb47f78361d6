package com.google.android.gms.dynamic;

/** The rating dialog's extra callback (du1.a.i); it has nothing to call. */
public interface fn1 {
}
