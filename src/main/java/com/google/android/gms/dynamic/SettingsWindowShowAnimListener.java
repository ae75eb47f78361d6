package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.WindowSettingView;

/**
 * The settings window's show animation: as it starts, the recent apps are read again, so that
 * the apps launched since the last time show.
 */
public final class SettingsWindowShowAnimListener implements Animation.AnimationListener {
    public final WindowSettingView window;

    public SettingsWindowShowAnimListener(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        window.loadRecentApps();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
