package com.google.android.gms.dynamic;

import androidx.appcompat.app.ActionBar;

/**
 * androidx.appcompat.app.ActionBar.
 */
public class ActionBarHolder {
    public final ActionBar a;

    public ActionBarHolder(ActionBar bar) {
        a = bar;
    }

    /** setDisplayShowTitleEnabled. */
    public void m(boolean show) {
        a.setDisplayShowTitleEnabled(show);
    }
}
