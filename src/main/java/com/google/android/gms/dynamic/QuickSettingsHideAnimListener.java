package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.WindowQuickSettingView;

/** Listener of the quick settings' hide animation: the finished animation is cleared from the view. */
public final class QuickSettingsHideAnimListener implements Animation.AnimationListener {
    public final WindowQuickSettingView a;

    public QuickSettingsHideAnimListener(WindowQuickSettingView view) {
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
