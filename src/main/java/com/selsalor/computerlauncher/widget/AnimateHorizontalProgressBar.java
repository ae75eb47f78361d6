package com.selsalor.computerlauncher.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that slides to a new value instead of jumping to it.
 */
public class AnimateHorizontalProgressBar extends ProgressBar {
    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * Moves the bar from its current value to progress over 500 ms.
     */
    public void setProgressWithAnim(int progress) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(500L).start();
    }
}
