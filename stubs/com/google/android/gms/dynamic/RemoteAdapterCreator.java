// Stands in for the Mobile Ads SDK's internal IAdapterCreator (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

/** Makes mediation adapters. */
public interface RemoteAdapterCreator {
}
