// Stands in for the Mobile Ads SDK's VideoOptions (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    /** VideoOptions.Builder; a = start muted */
    public static class Builder {
        public boolean a;
    }
}
