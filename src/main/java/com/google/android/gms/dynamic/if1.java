package com.google.android.gms.dynamic;

/**
 * Click on the delete button of an app item: hands it to the adapter's listener, as ff1 does.
 */
public final class if1 extends ff1 {
    public if1(xf1 adapter, int position, so1 item) {
        super(adapter, position, item);
    }
}
