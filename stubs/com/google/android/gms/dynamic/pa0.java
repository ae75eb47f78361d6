// Stands in for the Mobile Ads SDK's internal IClientApi (play-services-ads-lite, not served); no ad is ever served.
package com.google.android.gms.dynamic;

/** The ads client API in the ads service: B1 = create a banner ad manager. */
public interface pa0 {
    Object B1(IObjectWrapper context, mk0 adSize, String adUnitId, rf0 adapterCreator, int version);
}
