package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Click on the icon of an app item: hands it to the adapter's listener.
 */
public final class GlanceAppClickListener implements View.OnClickListener {
    public final GlanceItemAdapter a;
    public final int b;
    public final GlanceItem c;

    public GlanceAppClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        a = adapter;
        b = position;
        c = item;
    }

    @Override
    public void onClick(View view) {
        if (a.j != null) {
            a.j.o(b, view, c);
        }
    }
}
