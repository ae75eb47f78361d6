/*
 * Task tied to a MeasurementClient that either hands its IBundleReceiver to the client's h object
 * in a(), or answers that receiver with null in b().
 */
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public final class MeasurementQueryTask extends MeasurementClient.a {
    public final MeasurementClient i;
    public final IBundleReceiver h;
    public MeasurementQueryTask(MeasurementClient owner, IBundleReceiver callback) {
        // Qualified super call needed because MeasurementClient.a is an inner class of MeasurementClient.
        owner.super(true);
        // The owner is kept so that a() can reach its h object later.
        this.i = owner;
        this.h = callback;
    }

    @Override
    public final void a() throws RemoteException {
        this.i.h.W0(this.h);
    }

    @Override
    public final void b() {
        this.h.Q1(null);
    }
}
