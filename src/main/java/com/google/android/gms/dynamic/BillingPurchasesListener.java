/*
 * Forwards purchase updates from the billing client to BillingHelper.handlePurchases, which marks
 * the upgrade and acknowledges new purchases. Results with any other response code, a cancelled
 * purchase among them, never reach the helper.
 */
package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The store's answer to a purchase: what was bought goes to the billing helper.
 */
public final class BillingPurchasesListener implements PurchasesUpdatedListener {
    public final BillingHelper helper;

    public BillingPurchasesListener(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // A null list is allowed here because handlePurchases returns at once on null.
            helper.handlePurchases(purchases);
        }
    }
}
