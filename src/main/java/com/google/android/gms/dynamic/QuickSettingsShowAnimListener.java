package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.WindowQuickSettingView;

/** Listener of the quick settings' show animation: the finished animation is cleared from the view. */
public final class QuickSettingsShowAnimListener implements Animation.AnimationListener {
    public final WindowQuickSettingView a;

    public QuickSettingsShowAnimListener(WindowQuickSettingView view) {
        this.a = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
