// Stands in for the Mobile Ads SDK's internal rewarded-load callback binder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class bj0 {
    public bj0(c80 callback, cj0 loader) {
    }
}
