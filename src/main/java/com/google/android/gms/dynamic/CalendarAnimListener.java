package com.google.android.gms.dynamic;

import android.view.animation.Animation;

import com.selsalor.computerlauncher.customview.CalendarView;

/** Listener of the calendar's slide-up and slide-down animations: the finished animation is cleared from the view. */
public final class CalendarAnimListener implements Animation.AnimationListener {
    public final CalendarView view;

    public CalendarAnimListener(CalendarView view) {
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
