// Stands in for the Mobile Ads SDK's internal NativeAdOptionsParcel (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean multipleImages,
               int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
