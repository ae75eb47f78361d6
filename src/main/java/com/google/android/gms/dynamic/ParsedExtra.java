package com.google.android.gms.dynamic;

import org.threeten.bp.format.DecimalStyle;

/** ThreeTenBP's DecimalStyle (final there) under the name its print context uses. */
public class ParsedExtra {
    public final DecimalStyle style;

    public ParsedExtra(DecimalStyle style) {
        this.style = style;
    }
}
