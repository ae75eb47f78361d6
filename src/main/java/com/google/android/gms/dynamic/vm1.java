package com.google.android.gms.dynamic;

/**
 * Starts the billing helper's connection to the store.
 */
public final class vm1 implements Runnable {
    public final ym1 a;

    public vm1(ym1 helper) {
        a = helper;
    }

    @Override
    public void run() {
        a.a.startConnection(a);
    }
}
