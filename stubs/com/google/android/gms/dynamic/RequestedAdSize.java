// Stands in for the Mobile Ads SDK's internal ad size parcel (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

/** The size of an ad to request. */
public class RequestedAdSize {
}
