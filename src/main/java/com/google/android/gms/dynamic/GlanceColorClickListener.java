package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the palette button of the time item: hands it to the adapter's listener.
 */
public class GlanceColorClickListener implements View.OnClickListener {
    public final GlanceItemAdapter a;
    public final int b;
    public final GlanceItem c;

    public GlanceColorClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        a = adapter;
        b = position;
        c = item;
    }

    @Override
    public void onClick(View view) {
        if (a.j != null) {
            a.j.j(b, view, c);
        }
    }
}
