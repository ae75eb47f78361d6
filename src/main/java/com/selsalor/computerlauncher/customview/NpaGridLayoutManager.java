/*
 * Grid layout manager for RecyclerView that turns off predictive item animations and otherwise
 * keeps GridLayoutManager's behavior. Both constructors pass their arguments straight to the
 * matching superclass constructor.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Differs from GridLayoutManager only in that supportsPredictiveItemAnimations() always answers
 * false.
 */
public class NpaGridLayoutManager extends GridLayoutManager {
    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * When this returns false, RecyclerView skips the predictive pre-layout pass and animates
     * changes from the final layout only.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
