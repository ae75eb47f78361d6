package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.ContactListView;

/** Listener of the contact list's slide-up and slide-down animations: the finished animation is cleared from the view. */
public final class ContactListAnimListener implements Animation.AnimationListener {
    public final ContactListView view;

    public ContactListAnimListener(ContactListView view) {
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
