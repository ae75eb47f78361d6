// Stands in for the Mobile Ads SDK's internal no-op ad manager (play-services-ads-lite, not served); it never serves an ad.
package com.google.android.gms.dynamic;

/** The ad manager used when no ads service is reachable: it does nothing. */
public class NoOpAdManager {
}
