// Stands in for the Mobile Ads SDK's internal singleton started by MobileAds.initialize (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class of0 {
    public static of0 b;

    public void a(Context context, String applicationId) {
    }
}
