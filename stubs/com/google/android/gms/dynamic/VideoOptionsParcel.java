// Stands in for the Mobile Ads SDK's internal VideoOptionsParcel (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {
    }
}
