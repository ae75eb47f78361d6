package com.google.android.gms.dynamic;

import com.android.billingclient.api.BillingResult;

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
        pm1 listener = e.f;
        ts info = this.d;
        int code = info.b;
        String message = info.c;
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        listener.a(result, this.d.a);
    }
}
