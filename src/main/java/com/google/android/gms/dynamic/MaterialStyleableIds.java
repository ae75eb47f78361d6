/*
 * Re-exports Material Components' calendar styleables. The two int[] fields are attribute sets
 * passed when obtaining styled attributes, and each int field is an index into the TypedArray that
 * such a call returns.
 */
package com.google.android.gms.dynamic;

import com.google.android.material.R;

/** Material's R.styleable entries that the calendar classes here read. */
public final class MaterialStyleableIds {
    /**
     * Indexes prefixed MaterialCalendar_ are valid only for arrays obtained with this set; using
     * them on a MaterialCalendarItem array reads the wrong slot.
     */
    public static final int[] MaterialCalendar = R.styleable.MaterialCalendar;
    public static final int MaterialCalendar_dayStyle = R.styleable.MaterialCalendar_dayStyle;
    public static final int MaterialCalendar_dayInvalidStyle = R.styleable.MaterialCalendar_dayInvalidStyle;
    public static final int MaterialCalendar_daySelectedStyle = R.styleable.MaterialCalendar_daySelectedStyle;
    public static final int MaterialCalendar_dayTodayStyle = R.styleable.MaterialCalendar_dayTodayStyle;
    public static final int MaterialCalendar_rangeFillColor = R.styleable.MaterialCalendar_rangeFillColor;
    public static final int MaterialCalendar_yearStyle = R.styleable.MaterialCalendar_yearStyle;
    public static final int MaterialCalendar_yearSelectedStyle = R.styleable.MaterialCalendar_yearSelectedStyle;
    public static final int MaterialCalendar_yearTodayStyle = R.styleable.MaterialCalendar_yearTodayStyle;
    /**
     * The item set describes one day or year cell: its insets, fill, text and stroke colors,
     * stroke width and shape.
     */
    public static final int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
    /**
     * The four android inset indexes give the cell's inset on the left, top, right and bottom.
     */
    public static final int MaterialCalendarItem_android_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
    public static final int MaterialCalendarItem_android_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
    public static final int MaterialCalendarItem_android_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
    public static final int MaterialCalendarItem_android_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
    /**
     * Fill, text and stroke are color attributes; LauncherHelpers.d0 reads a color state list by
     * such an index.
     */
    public static final int MaterialCalendarItem_itemFillColor = R.styleable.MaterialCalendarItem_itemFillColor;
    public static final int MaterialCalendarItem_itemTextColor = R.styleable.MaterialCalendarItem_itemTextColor;
    public static final int MaterialCalendarItem_itemStrokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
    public static final int MaterialCalendarItem_itemStrokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
    public static final int MaterialCalendarItem_itemShapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
}
