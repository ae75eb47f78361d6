package com.google.android.gms.dynamic;

/**
 * Starts the billing helper's connection to the store.
 */
public final class BillingConnectRunnable implements Runnable {
    public final BillingHelper a;

    public BillingConnectRunnable(BillingHelper helper) {
        a = helper;
    }

    @Override
    public void run() {
        a.a.startConnection(a);
    }
}
