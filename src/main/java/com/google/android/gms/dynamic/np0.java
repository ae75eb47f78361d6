package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 * Reads the MaterialCalendar day and year appearances once from the theme. Each mp0 comes from
 * mp0.a with a style resource id.
 */
public final class np0 {
    public final mp0 a;
    public final mp0 g;
    public final mp0 b;
    public final mp0 c;
    public final mp0 d;
    public final mp0 e;
    public final mp0 f;
    public final Paint h;

    public np0(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(
                LauncherHelpers.K1(context, fn0.materialCalendarStyle, rp0.class.getCanonicalName()), pn0.MaterialCalendar);
        // A missing attribute passes id 0 to mp0.a.
        a = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_dayStyle, 0));
        g = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_dayInvalidStyle, 0));
        b = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_daySelectedStyle, 0));
        c = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColorStateList =
                LauncherHelpers.d0(context, attributes, pn0.MaterialCalendar_rangeFillColor);
        d = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_yearStyle, 0));
        e = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_yearSelectedStyle, 0));
        f = mp0.a(
                context, attributes.getResourceId(pn0.MaterialCalendar_yearTodayStyle, 0));
        // h takes only the default color of the range fill list and ignores its state colors.
        h = new Paint();
        h.setColor(rangeFillColorStateList.getDefaultColor());
        // recycle must come last, because every read above uses attributes and a recycled array
        // must not be read again.
        attributes.recycle();
    }
}
