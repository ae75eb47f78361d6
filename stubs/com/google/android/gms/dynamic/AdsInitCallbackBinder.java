// Stands in for the Mobile Ads SDK's internal initialization listener binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsInitCallbackBinder {
    public AdsInitCallbackBinder(MobileAdsInitializer manager) {
    }
}
