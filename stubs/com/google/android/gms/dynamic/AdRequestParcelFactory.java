// Stands in for the Mobile Ads SDK's internal AdRequestParcel factory (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory a = new AdRequestParcelFactory();

    public AdRequestParcel a(Context context, AdRequestData request) {
        return new AdRequestParcel();
    }
}
