package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Taps on a glance item of GlanceItemAdapter.
 */
public interface GlanceItemActionListener {
    /** the delete button */
    void k(int position, View view, GlanceItem item);

    /** the palette button */
    void j(int position, View view, GlanceItem item);

    /** the item itself */
    void o(int position, View view, GlanceItem item);
}
