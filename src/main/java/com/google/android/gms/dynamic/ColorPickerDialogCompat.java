/*
 * Exposes the library color-picker dialog's material palette, argument setting and showing under
 * the names used here.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

/**
 * com.jaredrummler.android.colorpicker.ColorPickerDialog.
 */
public class ColorPickerDialogCompat extends ColorPickerDialog {
    /** MATERIAL_COLORS */
    public static final int[] MATERIAL_PALETTE = MATERIAL_COLORS;

    /** setArguments */
    public void putArguments(Bundle args) {
        setArguments(args);
    }

    /** show(FragmentManager, String) */
    public void R0(FragmentManagerHolder manager, String tag) {
        // Uses the FragmentManager stored in the holder, with the given tag.
        show(manager.fragmentManager, tag);
    }
}
