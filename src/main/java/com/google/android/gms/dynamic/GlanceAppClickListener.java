package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the icon of an app item: hands it to the adapter's listener.
 */
public final class GlanceAppClickListener implements View.OnClickListener {
    public final GlanceItemAdapter adapter;
    public final int position;
    public final GlanceItem item;

    public GlanceAppClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.j != null) {
            adapter.j.o(position, view, item);
        }
    }
}
