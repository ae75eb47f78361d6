// Stands in for the Mobile Ads SDK's internal IAdapterInitializationCallback proxy (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IBinder;

/** An InitializationCallback in another process, reached through its binder. */
public class InitializationCallbackProxy implements InitializationCallback {
    public final IBinder remote;

    public InitializationCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
