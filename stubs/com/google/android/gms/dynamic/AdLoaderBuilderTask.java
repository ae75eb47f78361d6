// Stands in for the Mobile Ads SDK's internal AdLoader.Builder call (play-services-ads, not served): its builder makes a loader that never fills.
package com.google.android.gms.dynamic;

import android.content.Context;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(ClientApiBroker clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder() {
            @Override
            public void g1(NativeAdOptionsParcel options) {
            }

            @Override
            public void setNativeAdLoadedListener(NativeAdLoadedListenerBinder listener) {
            }

            @Override
            public void y(AdListenerBinder listener) {
            }

            @Override
            public IAdLoader build() {
                return new NoOpAdLoader(new NoOpAdLoaderBuilder());
            }
        };
    }
}
