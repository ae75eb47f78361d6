package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the delete button of the time item: hands it to the adapter's listener.
 */
public class GlanceDeleteClickListener implements View.OnClickListener {
    public final GlanceItemAdapter adapter;
    public final int position;
    public final GlanceItem item;

    public GlanceDeleteClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.j != null) {
            adapter.j.k(position, view, item);
        }
    }
}
