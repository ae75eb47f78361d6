// Stands in for the Mobile Ads SDK's internal VideoOptionsParcel (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class nc0 {
    public nc0(x50 options) {
    }
}
