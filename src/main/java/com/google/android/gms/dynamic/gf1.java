package com.google.android.gms.dynamic;

/**
 * Click on the delete button of the weather item: hands it to the adapter's listener, as ff1 does.
 */
public final class gf1 extends ff1 {
    public gf1(xf1 adapter, int position, so1 item) {
        super(adapter, position, item);
    }
}
