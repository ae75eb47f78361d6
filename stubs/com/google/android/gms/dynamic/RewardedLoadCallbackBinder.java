// Stands in for the Mobile Ads SDK's internal rewarded-load callback binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class RewardedLoadCallbackBinder {
    public RewardedLoadCallbackBinder(RewardedAdLoadCallback callback, RewardedAdImpl loader) {
    }
}
