package com.google.android.gms.dynamic;

import com.zenrero.wallpaper.helper.SpinView;

/**
 * One step of SpinView's spin: while the view is attached, turns it a further 30 degrees and runs
 * again after the view's delay.
 */
public class SpinStepRunnable implements Runnable {
    public final SpinView a;

    public SpinStepRunnable(SpinView view) {
        a = view;
    }

    @Override
    public void run() {
        if (a.attached) {
            a.rotation = (a.rotation + 30) % 360;
            a.invalidate();
            a.postDelayed(this, a.delay);
        }
    }
}
