package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * A loaded native ad is kept (to be destroyed with the screen) and its frame shown.
 */
public final class SettingsNativeAdLoadedListener implements NativeAdLoadedListenerBinder.OnNativeAdLoadedListener {
    public final MainSettingsActivity a;

    public SettingsNativeAdLoadedListener(MainSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void a(NativeAd ad) {
        a.adHandler = ad;
        a.frameLayout.setVisibility(View.VISIBLE);
    }
}
