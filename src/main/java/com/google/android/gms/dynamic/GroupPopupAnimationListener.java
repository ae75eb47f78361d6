package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.widget.GroupPopupView;

/** The group popup's opening animation: once it ends the card and title rest at their own places. */
public final class GroupPopupAnimationListener implements Animation.AnimationListener {
    public final GroupPopupView popup;

    public GroupPopupAnimationListener(GroupPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.popupCard.clearAnimation();
        popup.titleView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
