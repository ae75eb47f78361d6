package com.google.android.gms.dynamic;

import android.view.View;

/**
 * A row of the bu1 sheet tapped: tells the builder's listener its index and closes the sheet.
 */
public final class mt1 implements View.OnClickListener {
    public final bu1.a a;
    public final int b;

    public mt1(bu1.a builder, int index) {
        a = builder;
        b = index;
    }

    @Override
    public void onClick(View view) {
        if (a.e != null) {
            a.e.onClick(a.a, b);
        }
        a.a.dismiss();
    }
}
