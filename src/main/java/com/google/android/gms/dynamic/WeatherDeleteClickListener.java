package com.google.android.gms.dynamic;

/**
 * Click on the delete button of the weather item: hands it to the adapter's listener, as GlanceDeleteClickListener does.
 */
public final class WeatherDeleteClickListener extends GlanceDeleteClickListener {
    public WeatherDeleteClickListener(GlanceItemAdapter adapter, int position, GlanceItem item) {
        super(adapter, position, item);
    }
}
