package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Long click on a glance icon: not handled, so nothing else happens.
 */
public final class GlanceIconLongClickListener implements View.OnLongClickListener {
    public final GlanceItemAdapter adapter;

    public GlanceIconLongClickListener(GlanceItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
