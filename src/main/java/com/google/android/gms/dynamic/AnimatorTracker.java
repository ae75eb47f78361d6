/*
 * Keeps a list of value animators, each paired with an int array, and records which animator is
 * currently running. addAnimator attaches the shared end listener before storing the entry, so
 * every animator added this way reports its end here. When an animator finishes, the listener
 * clears runningAnimator, but only if it still points at that same animator.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            AnimatorTracker animatorTracker = AnimatorTracker.this;
            // The identity check means that if an earlier animator ends after a newer one was
            // recorded as running, the newer reference is kept.
            if (animatorTracker.runningAnimator == animation) {
                animatorTracker.runningAnimator = null;
            }
        }
    };
    public final ArrayList<AnimatorEntry> animators = new ArrayList<>();
    public AnimatorEntry current = null;
    public ValueAnimator runningAnimator = null;

    /**
     * Pairs one animator with the int array it was registered with; both are fixed at
     * construction.
     */
    public static class AnimatorEntry {
        public final ValueAnimator animator;
        public final int[] states;

        public AnimatorEntry(int[] iArr, ValueAnimator valueAnimator) {
            this.states = iArr;
            this.animator = valueAnimator;
        }
    }

    public void addAnimator(int[] specs, ValueAnimator animator) {
        AnimatorEntry entry = new AnimatorEntry(specs, animator);
        animator.addListener(this.endListener);
        this.animators.add(entry);
    }
}
