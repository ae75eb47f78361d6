// Stands in for the Mobile Ads SDK's internal client-API holder (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class gl0 {
    public static final gl0 f = new gl0();
    public final el0 b = new el0();
}
