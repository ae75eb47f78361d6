package com.google.android.gms.dynamic;

import com.zenrero.wallpaper.helper.SpinView;

/**
 * One step of SpinView's spin: while the view is attached, turns it a further 30 degrees and runs
 * again after the view's delay.
 */
public class SpinStepRunnable implements Runnable {
    public final SpinView spinView;

    public SpinStepRunnable(SpinView view) {
        spinView = view;
    }

    @Override
    public void run() {
        if (spinView.attached) {
            spinView.rotation = (spinView.rotation + 30) % 360;
            spinView.invalidate();
            spinView.postDelayed(this, spinView.delay);
        }
    }
}
