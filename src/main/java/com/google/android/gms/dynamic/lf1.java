package com.google.android.gms.dynamic;

/**
 * Click on the palette button of an app item: hands it to the adapter's listener, as jf1 does.
 */
public final class lf1 extends jf1 {
    public lf1(xf1 adapter, int position, so1 item) {
        super(adapter, position, item);
    }
}
