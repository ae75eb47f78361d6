package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the delete button of the time item: hands it to the adapter's listener.
 */
public class ff1 implements View.OnClickListener {
    public final xf1 a;
    public final int b;
    public final so1 c;

    public ff1(xf1 adapter, int position, so1 item) {
        a = adapter;
        b = position;
        c = item;
    }

    @Override
    public void onClick(View view) {
        if (a.j != null) {
            a.j.k(b, view, c);
        }
    }
}
