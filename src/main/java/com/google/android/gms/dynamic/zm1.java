package com.google.android.gms.dynamic;

/**
 * The screen that uses the billing helper ym1. Its l() is also the locale-change callback of the
 * settings screens' base activity.
 */
public interface zm1 {
    void l();
}
