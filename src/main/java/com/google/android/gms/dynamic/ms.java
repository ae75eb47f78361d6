package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class ms implements Runnable {
    public final ns e;

    public final ts d;

    public ms(ns dispatcher, ts info) {
        this.e = dispatcher;
        this.d = info;
    }

    /**
     * Copies code and message into a new js and passes it with info.a to listener f.
     */
    @Override
    public final void run() {
        SkuDetailsResponseListener listener = e.f;
        ts info = this.d;
        int code = info.b;
        String message = info.c;
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        listener.onSkuDetailsResponse(result, this.d.a);
    }
}
