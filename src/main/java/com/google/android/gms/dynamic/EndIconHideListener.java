/*
 * An animator listener that, when the animation it is attached to ends, hides the end icon of the
 * host's TextInputLayout.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconHideListener extends AnimatorListenerAdapter {
    public final EndIconHost host;

    public EndIconHideListener(EndIconHost endIconHost) {
        this.host = endIconHost;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.host.textInputLayout.setEndIconVisible(false);
    }
}
