// Stands in for the Mobile Ads SDK's internal InitializationStatus (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsInitializationStatus {
    public AdsInitializationStatus(MobileAdsInitializer manager) {
    }
}
