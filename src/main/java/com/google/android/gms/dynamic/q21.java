package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Taps on a glance item of xf1.
 */
public interface q21 {
    /** the delete button */
    void k(int position, View view, so1 item);

    /** the palette button */
    void j(int position, View view, so1 item);

    /** the item itself */
    void o(int position, View view, so1 item);
}
