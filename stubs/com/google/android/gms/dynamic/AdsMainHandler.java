// Stands in for the Mobile Ads SDK's internal main-thread handler (play-services-ads, not served).
package com.google.android.gms.dynamic;

import android.os.Handler;
import android.os.Looper;

public class AdsMainHandler {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
