// Stands in for the Mobile Ads SDK's internal AdRequestParcel factory (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class lk0 {
    public static final lk0 a = new lk0();

    public AdRequestParcel a(Context context, ob0 request) {
        return new AdRequestParcel();
    }
}
