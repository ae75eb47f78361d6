/*
 * Copies four color-picker library string resource ids into constants, so code here can use them
 * without the library's R.
 */
package com.google.android.gms.dynamic;

import com.jaredrummler.android.colorpicker.R;

/**
 * com.jaredrummler.android.colorpicker.R.string.
 */
public final class ColorPickerStrings {
    public static final int cpv_default_title = R.string.cpv_default_title;
    public static final int cpv_presets = R.string.cpv_presets;
    public static final int cpv_custom = R.string.cpv_custom;
    public static final int cpv_select = R.string.cpv_select;
}
