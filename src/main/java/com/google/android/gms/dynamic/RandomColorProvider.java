package com.google.android.gms.dynamic;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.util.Random;

/**
 * Random colours for new glance and dock items.
 */
public class RandomColorProvider {
    public final Random random = new Random();

    public int a() {
        return ColorPickerDialog.MATERIAL_COLORS[random.nextInt(ColorPickerDialog.MATERIAL_COLORS.length)];
    }
}
