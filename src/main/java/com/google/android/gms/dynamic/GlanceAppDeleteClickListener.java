package com.google.android.gms.dynamic;

/**
 * Click on the delete button of an app item: hands it to the adapter's listener, as GlanceDeleteClickListener does.
 */
public final class GlanceAppDeleteClickListener extends GlanceDeleteClickListener {
    public GlanceAppDeleteClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        super(adapter, position, item);
    }
}
