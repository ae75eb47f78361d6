package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the rating dialog.
 */
public final class pt1 implements View.OnClickListener {
    public final cu1.a a;

    public pt1(cu1.a builder) {
        a = builder;
    }

    @Override
    public void onClick(View view) {
        a.b.dismiss();
        if (a.h != null) {
            a.h.a(a.b);
        }
    }
}
