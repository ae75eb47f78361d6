// Stands in for TextDrawable's ColorGenerator (com.amulyakhare:TextDrawable, not on Maven Central).
package com.google.android.gms.dynamic;

import java.util.Arrays;
import java.util.List;

/** A fixed list of tile colours; callers pick one by a hash of the text. */
public class ColorGenerator {
    /** ColorGenerator.MATERIAL. */
    public static final ColorGenerator b = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f,
            0xffffb74d, 0xffa1887f, 0xff90a4ae));

    /** The text the settings screen's title shows on its sixteenth tap: the app's version. */
    public static final String c = "1.0";

    /** The colours. */
    public final List<Integer> a;

    public ColorGenerator(List<Integer> colors) {
        this.a = colors;
    }
}
