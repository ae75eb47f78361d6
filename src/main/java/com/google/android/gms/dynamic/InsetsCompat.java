package com.google.android.gms.dynamic;

import androidx.core.view.WindowInsetsCompat;

/** androidx WindowInsetsCompat (final there) under the names the classes here use. */
public class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getStart() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getEnd() {
        return insets.getSystemWindowInsetRight();
    }
}
