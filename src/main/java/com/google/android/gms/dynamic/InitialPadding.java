package com.google.android.gms.dynamic;

import com.google.android.material.internal.ViewUtils;

/** Material's ViewUtils.RelativePadding under the name the classes here use. */
public class InitialPadding extends ViewUtils.RelativePadding {
    public InitialPadding(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
