// Stands in for the Mobile Ads SDK's internal native-ad-loaded listener binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class qh0 {
    /** NativeAd.OnNativeAdLoadedListener */
    public interface OnNativeAdLoadedListener {
        void a(x70 ad);
    }

    public qh0(OnNativeAdLoadedListener listener) {
    }
}
