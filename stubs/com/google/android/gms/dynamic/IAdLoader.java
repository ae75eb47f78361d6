// Stands in for the Mobile Ads SDK's internal IAdLoader (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public interface IAdLoader {
    /** loadAd */
    void q(AdRequestParcel request) throws RemoteException;
}
