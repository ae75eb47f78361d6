// Stands in for the Mobile Ads SDK's internal RewardedAd loader (play-services-ads, not served): there is no ads service, so a is null and nothing loads.
package com.google.android.gms.dynamic;

import android.content.Context;

public class RewardedAdImpl {
    public final RemoteRewardedAd a = null;
    public final Context b;

    public RewardedAdImpl(Context context, String adUnitId) {
        b = context;
    }
}
