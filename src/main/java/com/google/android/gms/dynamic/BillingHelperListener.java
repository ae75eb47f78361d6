package com.google.android.gms.dynamic;

/**
 * The screen that uses the billing helper BillingHelper. Its l() is also the locale-change callback of the
 * settings screens' base activity.
 */
public interface BillingHelperListener {
    void l();
}
