/*
 * Delivers a SKU details result to the listener held by the query e. It builds a BillingResult
 * from d's response code b and debug message c, then passes it with d's skuDetails to
 * onSkuDetailsResponse on whichever thread runs this task.
 */
package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class ms implements Runnable {
    public final SkuDetailsQuery e;

    public final SkuDetailsResult d;

    public ms(SkuDetailsQuery dispatcher, SkuDetailsResult info) {
        this.e = dispatcher;
        this.d = info;
    }

    @Override
    public final void run() {
        SkuDetailsResponseListener listener = e.f;
        SkuDetailsResult info = this.d;
        int code = info.b;
        String message = info.c;
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        listener.onSkuDetailsResponse(result, this.d.skuDetails);
    }
}
