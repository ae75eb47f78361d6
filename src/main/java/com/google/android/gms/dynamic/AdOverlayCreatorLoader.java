/*
 * Resolves the ads overlay creator by class name and turns its binder into an
 * AdOverlayCreatorProxy.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;


public final class AdOverlayCreatorLoader extends RemoteCreator {
    public AdOverlayCreatorLoader() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder yields its local object, which is reused when it is already a
        // proxy; otherwise a new proxy wraps the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (localInterface instanceof AdOverlayCreatorProxy) {
            return (AdOverlayCreatorProxy) localInterface;
        }
        return new AdOverlayCreatorProxy(iBinder);
    }
}
