package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The clock of the time glance item.
 */
public class GClockView extends TextClock {
    public GClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
