/*
 * Counts animation starts in the bar's a0 field. When an animation ends, it calls the bar's static
 * w and then clears the bar's T field.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

public class ModeAnimatorListener extends AnimatorListenerAdapter {

  public final BottomAppBar a;

  @Override
  public void onAnimationStart(Animator animation) {
    a.a0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.w(a);
    Objects.requireNonNull(a);
    a.T = null;
  }

  public ModeAnimatorListener(BottomAppBar bottomAppBar) {
    this.a = bottomAppBar;
  }
}
