// Stands in for the Mobile Ads SDK's internal IRewardedAd (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.RemoteException;

public interface RemoteRewardedAd {
    /** loads an ad */
    void loadRewarded(AdRequestParcel request, RewardedLoadCallbackBinder callback) throws RemoteException;
}
