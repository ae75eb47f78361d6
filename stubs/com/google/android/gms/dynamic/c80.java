// Stands in for the Mobile Ads SDK's RewardedAdLoadCallback (play-services-ads, not served).
package com.google.android.gms.dynamic;

/** a = onAdFailedToLoad, b = onAdLoaded */
public abstract class c80 {
    public abstract void a(r50 error);

    public abstract void b(Object ad);
}
