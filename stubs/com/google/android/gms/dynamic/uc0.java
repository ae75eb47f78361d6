// Stands in for the Mobile Ads SDK's internal flag (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class uc0<T> {
    public final T b;

    public uc0(T value) {
        b = value;
    }
}
