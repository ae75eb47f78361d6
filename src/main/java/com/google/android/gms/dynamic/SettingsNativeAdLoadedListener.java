package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * A loaded native ad is kept (to be destroyed with the screen) and its frame shown.
 */
public final class SettingsNativeAdLoadedListener implements qh0.OnNativeAdLoadedListener {
    public final MainSettingsActivity a;

    public SettingsNativeAdLoadedListener(MainSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void a(x70 ad) {
        a.adHandler = ad;
        a.frameLayout.setVisibility(View.VISIBLE);
    }
}
