// Stands in for the Mobile Ads SDK's RewardedAdLoadCallback (play-services-ads, not served).
package com.google.android.gms.dynamic;

/** a = onAdFailedToLoad, b = onAdLoaded */
public abstract class RewardedAdLoadCallback {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
