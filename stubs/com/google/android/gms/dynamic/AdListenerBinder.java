// Stands in for the Mobile Ads SDK's internal AdListener binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdListenerBinder {
    public AdListenerBinder(AdListener listener) {
    }
}
