// Stands in for the Mobile Ads SDK's internal ad response parcel (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

/** An ads service response. */
public class AdResponseParcel {
}
