// Stands in for the Mobile Ads SDK's NativeAd (play-services-ads, not served).
package com.google.android.gms.dynamic;

public abstract class NativeAd {
}
