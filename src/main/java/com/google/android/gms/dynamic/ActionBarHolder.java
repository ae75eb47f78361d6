/*
 * Wraps an appcompat ActionBar so callers can switch its title on or off through m.
 */
package com.google.android.gms.dynamic;

import androidx.appcompat.app.ActionBar;

/**
 * androidx.appcompat.app.ActionBar.
 */
public class ActionBarHolder {
    public final ActionBar actionBar;

    public ActionBarHolder(ActionBar bar) {
        actionBar = bar;
    }

    /** setDisplayShowTitleEnabled. */
    public void m(boolean show) {
        actionBar.setDisplayShowTitleEnabled(show);
    }
}
