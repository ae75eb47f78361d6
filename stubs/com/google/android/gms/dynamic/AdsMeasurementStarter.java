// Stands in for the Mobile Ads SDK's internal singleton started by MobileAds.initialize (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class AdsMeasurementStarter {
    public static AdsMeasurementStarter b;

    public void a(Context context, String applicationId) {
    }
}
