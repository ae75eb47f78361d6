/*
 * Holds the cell styles and the range fill paint that calendar views read, for example through
 * PickerCalendar.f0 in YearGridAdapter. The theme gives four day styles (a normal, g invalid, b
 * selected, c today) and three year styles (d normal, e selected, f today). h is painted in the
 * default color of rangeFillColor. Every field is set once in the constructor and is final.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 * Reads the MaterialCalendar day and year appearances once from the theme. Each CalendarCellStyle comes from
 * CalendarCellStyle.a with a style resource id.
 */
public final class CalendarStyle {
    public final CalendarCellStyle a;
    public final CalendarCellStyle g;
    public final CalendarCellStyle b;
    public final CalendarCellStyle c;
    public final CalendarCellStyle d;
    public final CalendarCellStyle e;
    public final CalendarCellStyle f;
    public final Paint h;

    public CalendarStyle(Context context) {
        // Reads the MaterialCalendar attribute indices from the style that resolveOrThrow returns
        // for materialCalendarStyle.
        TypedArray attributes = context.obtainStyledAttributes(
                LauncherHelpers.resolveOrThrow(context, MaterialAttrIds.materialCalendarStyle, PickerCalendar.class.getCanonicalName()), MaterialStyleableIds.MaterialCalendar);
        // A missing attribute passes id 0 to CalendarCellStyle.a.
        a = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_dayStyle, 0));
        g = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        b = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_daySelectedStyle, 0));
        c = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_dayTodayStyle, 0));
        // Read between the day and year styles, but used only to color h below.
        ColorStateList rangeFillColorStateList =
                LauncherHelpers.d0(context, attributes, MaterialStyleableIds.MaterialCalendar_rangeFillColor);
        d = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_yearStyle, 0));
        e = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        f = CalendarCellStyle.a(
                context, attributes.getResourceId(MaterialStyleableIds.MaterialCalendar_yearTodayStyle, 0));
        h = new Paint();
        // getDefaultColor keeps only the list's default color, so state-specific colors of
        // rangeFillColor never reach h.
        h.setColor(rangeFillColorStateList.getDefaultColor());
        // Recycled last because every read above goes through this TypedArray, which must not be
        // touched afterwards.
        attributes.recycle();
    }
}
