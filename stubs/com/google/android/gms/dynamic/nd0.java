// Stands in for the Mobile Ads SDK's internal NativeAdOptionsParcel (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class nd0 {
    public nd0(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean multipleImages,
               int adChoicesPlacement, nc0 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
