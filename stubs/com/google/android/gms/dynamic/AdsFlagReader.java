// Stands in for the Mobile Ads SDK's internal flag reader (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class AdsFlagReader {
    public static final AdsFlagReader d = new AdsFlagReader();
    public final AdsFlagReader c = this;

    public <T> T a(AdsFlag<T> flag) {
        return flag.value;
    }
}
