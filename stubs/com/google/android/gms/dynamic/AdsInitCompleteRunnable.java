// Stands in for the Mobile Ads SDK's internal runnable that reports the initialization (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsInitCompleteRunnable implements Runnable {
    public AdsInitCompleteRunnable(MobileAdsInitializer manager, Object listener) {
    }

    @Override
    public void run() {
    }
}
