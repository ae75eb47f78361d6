package com.google.android.gms.dynamic;

import android.os.RemoteException;

public final class xl0 extends ll0.a {
    public final ll0 i;
    public final qm0 h;
    public xl0(ll0 owner, qm0 callback) {
        // Qualified super call needed because ll0.a is an inner class of ll0.
        owner.super(true);
        this.i = owner;
        this.h = callback;
    }

    @Override
    public final void a() throws RemoteException {
        // Registers the callback on the owner's h; this can throw RemoteException.
        this.i.h.W0(this.h);
    }

    @Override
    public final void b() {
        // Calls Q1(null) on the callback.
        this.h.Q1(null);
    }
}
