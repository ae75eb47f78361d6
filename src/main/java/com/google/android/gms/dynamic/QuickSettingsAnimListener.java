package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.WindowQuickSettingView;

/** Listener of the quick settings' show and hide animations: the finished animation is cleared from the view. */
public final class QuickSettingsAnimListener implements Animation.AnimationListener {
    public final WindowQuickSettingView view;

    public QuickSettingsAnimListener(WindowQuickSettingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
