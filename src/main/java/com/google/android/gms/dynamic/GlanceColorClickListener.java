package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the palette button of the time item: hands it to the adapter's listener.
 */
public class GlanceColorClickListener implements View.OnClickListener {
    public final GlanceItemAdapter adapter;
    public final int position;
    public final GlanceItem item;

    public GlanceColorClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.j != null) {
            adapter.j.j(position, view, item);
        }
    }
}
