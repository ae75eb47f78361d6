// Stands in for the Mobile Ads SDK's internal flag registry (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.content.Context;

public class cd0 {
    /** initialization is available */
    public static final uc0<Boolean> e = new uc0<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
