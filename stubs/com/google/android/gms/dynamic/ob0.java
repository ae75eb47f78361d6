// Stands in for the Mobile Ads SDK's internal AdRequest (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class ob0 {
    public ob0(nb0 builder) {
    }
}
