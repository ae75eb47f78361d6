// Stands in for the Mobile Ads SDK's internal AdRequest (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdRequestData {
    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
