package com.google.android.gms.dynamic;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Material's ViewOffsetHelper (package-private there) under its short names: a = the view, b/c = its laid-out
 * top and left, d = the top offset to keep; a() applies the offset.
 */
public class ChildOffsetHelper {
    public final View a;
    public int b;
    public int c;
    public int d;

    public ChildOffsetHelper(View view) {
        a = view;
    }

    public void a() {
        ViewCompat.offsetTopAndBottom(a, d - (a.getTop() - b));
        ViewCompat.offsetLeftAndRight(a, -(a.getLeft() - c));
    }
}
