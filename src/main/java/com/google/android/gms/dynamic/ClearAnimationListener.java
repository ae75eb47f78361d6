package com.google.android.gms.dynamic;

import android.view.View;
import android.view.animation.Animation;

/** Listener of a window's show and hide animations (calendar, contact list, quick settings): the finished animation is cleared from the view. */
public final class ClearAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ClearAnimationListener(View view) {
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
