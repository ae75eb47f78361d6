/*
 * Turns a mainly downward fling over the desktop option view into leaving edit mode on the
 * HomeActivity that is that view's listener.
 */
package com.google.android.gms.dynamic;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.DesktopOptionView;

/**
 * A fling down on the desktop options closes them (the desktop leaves edit mode).
 */
public final class DesktopOptionsFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final DesktopOptionView view;

    public DesktopOptionsFlingListener(DesktopOptionView view) {
        this.view = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Positive velocityY is downward on screen. Requiring it to beat the horizontal speed
        // leaves sideways swipes unconsumed, returning false.
        if (velocityY > 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
            ((HomeActivity) view.listener).getDesktop().setEditMode(false);
            return true;
        }
        return false;
    }
}
