package com.google.android.gms.dynamic;

/** WorkManager's ConstraintListener as its pieces implement it: a = onConstraintChanged. */
public interface dn<T> {
    void a(T value);
}
