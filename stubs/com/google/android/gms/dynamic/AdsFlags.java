// Stands in for the Mobile Ads SDK's internal flag registry (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class AdsFlags {
    /** initialization is available */
    public static final AdsFlag<Boolean> e = new AdsFlag<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
