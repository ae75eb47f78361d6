package com.google.android.gms.dynamic;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Material's CornerSize with the name the classes here give the size method. */
public interface SizeStrategy extends CornerSize {
    float computeSize(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        return computeSize(bounds);
    }
}
