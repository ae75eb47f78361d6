package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.widget.GroupPopupView;

/** The group popup's opening animation: once it ends the card and title rest at their own places. */
public final class au1 implements Animation.AnimationListener {
    public final GroupPopupView a;

    public au1(GroupPopupView popup) {
        this.a = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a.popupCard.clearAnimation();
        a.titleView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
