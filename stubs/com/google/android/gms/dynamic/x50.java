// Stands in for the Mobile Ads SDK's VideoOptions (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class x50 {
    public x50(a builder) {
    }

    /** VideoOptions.Builder; a = start muted */
    public static class a {
        public boolean a;
    }
}
