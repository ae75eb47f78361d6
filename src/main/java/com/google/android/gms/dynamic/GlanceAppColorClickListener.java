package com.google.android.gms.dynamic;

/**
 * Click on the palette button of an app item: hands it to the adapter's listener, as GlanceColorClickListener does.
 */
public final class GlanceAppColorClickListener extends GlanceColorClickListener {
    public GlanceAppColorClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        super(adapter, position, item);
    }
}
