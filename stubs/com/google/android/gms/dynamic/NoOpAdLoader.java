// Stands in for the Mobile Ads SDK's internal no-op IAdLoader (play-services-ads, not served): loads nothing.
package com.google.android.gms.dynamic;

public class NoOpAdLoader implements IAdLoader {
    public NoOpAdLoader(NoOpAdLoaderBuilder builder) {
    }

    @Override
    public void q(AdRequestParcel request) {
    }
}
