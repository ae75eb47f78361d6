// Stands in for the Mobile Ads SDK's internal IAdLoaderBuilder (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public interface fa0 {
    /** native ad options */
    void g1(nd0 options) throws RemoteException;

    /** the native-ad-loaded listener */
    void I0(qh0 listener) throws RemoteException;

    /** the ad listener */
    void y(ek0 listener) throws RemoteException;

    /** build */
    IAdLoader a() throws RemoteException;
}
