// Stands in for the Mobile Ads SDK's internal flag (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsFlag<T> {
    public final T value;

    public AdsFlag(T value) {
        this.value = value;
    }
}
