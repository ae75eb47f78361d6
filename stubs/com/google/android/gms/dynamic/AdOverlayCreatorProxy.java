// Stands in for the Mobile Ads SDK's internal IAdOverlayCreator proxy (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** The ad-overlay creator in another process, reached through its binder. */
public class AdOverlayCreatorProxy implements IInterface {
    public final IBinder remote;

    public AdOverlayCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
