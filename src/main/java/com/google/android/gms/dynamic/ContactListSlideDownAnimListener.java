package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.ContactListView;

/** Listener of the contact list's slide-down animation: the finished animation is cleared from the view. */
public final class ContactListSlideDownAnimListener implements Animation.AnimationListener {
    public final ContactListView a;

    public ContactListSlideDownAnimListener(ContactListView view) {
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
