package com.google.android.gms.dynamic;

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
        js result = new js();
        result.a = code;
        result.b = message;
        listener.a(result, this.d.a);
    }
}
