// Stands in for the Mobile Ads SDK's internal IAdLoaderBuilder (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public interface RemoteAdLoaderBuilder {
    /** native ad options */
    void g1(NativeAdOptionsParcel options) throws RemoteException;

    /** the native-ad-loaded listener */
    void setNativeAdLoadedListener(NativeAdLoadedListenerBinder listener) throws RemoteException;

    /** the ad listener */
    void y(AdListenerBinder listener) throws RemoteException;

    /** build */
    IAdLoader build() throws RemoteException;
}
