package com.google.android.gms.dynamic;

import androidx.appcompat.app.ActionBar;

/**
 * androidx.appcompat.app.ActionBar.
 */
public class g0 {
    public final ActionBar a;

    public g0(ActionBar bar) {
        a = bar;
    }

    /** setDisplayShowTitleEnabled. */
    public void m(boolean show) {
        a.setDisplayShowTitleEnabled(show);
    }
}
