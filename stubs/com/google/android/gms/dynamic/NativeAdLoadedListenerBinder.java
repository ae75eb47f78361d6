// Stands in for the Mobile Ads SDK's internal native-ad-loaded listener binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class NativeAdLoadedListenerBinder {
    /** NativeAd.OnNativeAdLoadedListener */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public NativeAdLoadedListenerBinder(OnNativeAdLoadedListener listener) {
    }
}
