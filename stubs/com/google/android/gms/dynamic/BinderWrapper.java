// Stands in for a Mobile Ads SDK internal callback interface passed by binder (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** A callback handed over as a binder. */
public interface BinderWrapper extends IInterface {
    static BinderWrapper asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
