// Stands in for the Mobile Ads SDK's internal flag reader (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class s90 {
    public static final s90 d = new s90();
    public final s90 c = this;

    public <T> T a(uc0<T> flag) {
        return flag.b;
    }
}
