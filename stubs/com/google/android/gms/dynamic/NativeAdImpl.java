// Stands in for the Mobile Ads SDK's internal NativeAd implementation (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public class NativeAdImpl extends NativeAd {
    /** INativeAd; h = destroy */
    public interface b {
        void h() throws RemoteException;
    }

    public b a;
}
