package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the bu1 sheet.
 */
public final class lt1 implements View.OnClickListener {
    public final bu1.a a;

    public lt1(bu1.a builder) {
        a = builder;
    }

    @Override
    public void onClick(View view) {
        a.a.dismiss();
    }
}
