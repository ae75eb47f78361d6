/*
 * Handles color-picker dialog events through w and u. The library's two callbacks are default
 * methods that forward to them.
 */
package com.google.android.gms.dynamic;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * com.jaredrummler.android.colorpicker.ColorPickerDialogListener.
 */
public interface ColorPickedListener extends ColorPickerDialogListener {
    /** onColorSelected */
    void w(int dialogId, int color);

    /** onDialogDismissed */
    void u(int dialogId);

    @Override
    default void onColorSelected(int dialogId, int color) {
        w(dialogId, color);
    }

    @Override
    default void onDialogDismissed(int dialogId) {
        u(dialogId);
    }
}
