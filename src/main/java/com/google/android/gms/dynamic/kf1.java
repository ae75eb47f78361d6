package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Long click on a glance icon: not handled, so nothing else happens.
 */
public final class kf1 implements View.OnLongClickListener {
    public final xf1 a;

    public kf1(xf1 adapter) {
        a = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
