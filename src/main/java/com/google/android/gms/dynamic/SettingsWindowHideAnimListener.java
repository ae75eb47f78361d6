package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.WindowSettingView;

/**
 * The settings window's hide animation: once it ends, an open search is folded back, so that the
 * window opens next time with its buttons.
 */
public final class SettingsWindowHideAnimListener implements Animation.AnimationListener {
    public final WindowSettingView window;

    public SettingsWindowHideAnimListener(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (window.expandButton.getText().length() == 0) window.toggleSearchAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
