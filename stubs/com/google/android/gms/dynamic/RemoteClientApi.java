// Stands in for the Mobile Ads SDK's internal IClientApi (play-services-ads-lite, not served); no ad is ever served.
package com.google.android.gms.dynamic;

/** The ads client API in the ads service: B1 = create a banner ad manager. */
public interface RemoteClientApi {
    Object B1(IObjectWrapper context, RequestedAdSize adSize, String adUnitId, RemoteAdapterCreator adapterCreator, int version);
}
