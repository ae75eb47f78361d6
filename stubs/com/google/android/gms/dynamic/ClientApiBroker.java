// Stands in for the Mobile Ads SDK's internal client-API broker (play-services-ads-lite, not served); no ad is ever served.
package com.google.android.gms.dynamic;

import android.content.Context;

/** The ads client API: a = the in-process creator of ad managers; b(..) = note an ad type in use (nothing here). */
public class ClientApiBroker {
    public a a;

    public static void b(Context context, String adType) {
    }

    public interface a {
        Object c(Context context, RequestedAdSize adSize, String adUnitId, RemoteAdapterCreator adapterCreator, int version);
    }
}
