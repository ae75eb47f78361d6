package com.google.android.gms.dynamic;

/**
 * Starts the billing helper's connection to the store.
 */
public final class BillingConnectRunnable implements Runnable {
    public final BillingHelper helper;

    public BillingConnectRunnable(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.billingClient.startConnection(helper);
    }
}
