package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * A loaded native ad is kept (to be destroyed with the screen) and its frame shown.
 */
public final class SettingsNativeAdLoadedListener implements NativeAdLoadedListenerBinder.OnNativeAdLoadedListener {
    public final MainSettingsActivity activity;

    public SettingsNativeAdLoadedListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.nativeAd = ad;
        activity.frameLayout.setVisibility(View.VISIBLE);
    }
}
