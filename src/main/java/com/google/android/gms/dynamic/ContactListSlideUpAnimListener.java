package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.ContactListView;

/** Listener of the contact list's slide-up animation: the finished animation is cleared from the view. */
public final class ContactListSlideUpAnimListener implements Animation.AnimationListener {
    public final ContactListView a;

    public ContactListSlideUpAnimListener(ContactListView view) {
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
