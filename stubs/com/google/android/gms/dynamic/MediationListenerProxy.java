// Stands in for the Mobile Ads SDK's internal IMediationAdapterListener proxy (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/** A MediationListener in another process, reached through its binder. */
public class MediationListenerProxy implements MediationListener {
    public final IBinder remote;

    public MediationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
