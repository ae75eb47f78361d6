// Stands in for the Mobile Ads SDK's internal client-API holder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsClientSingletons {
    public static final AdsClientSingletons f = new AdsClientSingletons();
    public final ClientApiBroker b = new ClientApiBroker();
}
