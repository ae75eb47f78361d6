/*
 * Reads a calendar-item style resource into insets, fill, text and stroke colors, stroke width and
 * a corner shape, then paints a TextView with them. The static factory a(Context, int) parses the
 * styled attributes and builds the immutable instance. Later, b(TextView) turns the stored values
 * into a shaped fill, wraps it in a ripple tinted from the text color, insets the result and sets
 * it as the view's background.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

public final class CalendarCellStyle {

  /**
   * a holds the insets, b the text color, c_3 the fill color, d the stroke color, e the stroke
   * width in pixels and f the item shape.
   */
  public final Rect a;
  public final ColorStateList b;
  public final ColorStateList c_3;
  public final ColorStateList d;
  public final int e;

  public final ShapeAppearance f;

  /**
   * A styleResId of 0 is rejected with IllegalArgumentException before any attribute is read; any
   * inset attribute missing from the style reads as 0.
   */
  public static CalendarCellStyle a(Context context, int styleResId) {
    if (styleResId == 0) {
      throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }

    TypedArray styleableArray = context.obtainStyledAttributes(styleResId, MaterialStyleableIds.MaterialCalendarItem);
    int insetLeft = styleableArray.getDimensionPixelOffset(MaterialStyleableIds.MaterialCalendarItem_android_insetLeft, 0);
    int insetTop = styleableArray.getDimensionPixelOffset(MaterialStyleableIds.MaterialCalendarItem_android_insetTop, 0);
    int insetRight = styleableArray.getDimensionPixelOffset(MaterialStyleableIds.MaterialCalendarItem_android_insetRight, 0);
    int insetBottom =
       styleableArray.getDimensionPixelOffset(MaterialStyleableIds.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList fillColor = LauncherHelpers.d0(context, styleableArray, MaterialStyleableIds.MaterialCalendarItem_itemFillColor);

    ColorStateList textColor = LauncherHelpers.d0(context, styleableArray, MaterialStyleableIds.MaterialCalendarItem_itemTextColor);

    ColorStateList strokeColor =
       LauncherHelpers.d0(context, styleableArray, MaterialStyleableIds.MaterialCalendarItem_itemStrokeColor);

    int strokeWidth =
       styleableArray.getDimensionPixelSize(MaterialStyleableIds.MaterialCalendarItem_itemStrokeWidth, 0);

    // Both shape resource ids fall back to 0 when absent, and corners default to a fixed size of
    // 0, so an unstyled item gets square corners.
    ShapeAppearance itemShape =
       ShapeAppearance.a(context,
          styleableArray.getResourceId(MaterialStyleableIds.MaterialCalendarItem_itemShapeAppearance, 0),
          styleableArray.getResourceId(MaterialStyleableIds.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
          new FixedCornerSize(0)).a();

    // Recycled only after every attribute has been read; the TypedArray must not be touched after
    // this line.
    styleableArray.recycle();
    return new CalendarCellStyle(
       fillColor, textColor, strokeColor, strokeWidth, itemShape, insets);
  }

  public void b(TextView view) {
    ShapeFillDrawable fill = new ShapeFillDrawable();
    // fallbackFill gets the shape but no color or stroke; as the ripple's third argument it acts
    // as the mask, so the ripple is clipped to the item's shape.
    ShapeFillDrawable fallbackFill = new ShapeFillDrawable();

    fill.setShapeAppearanceModel(f);
    fallbackFill.setShapeAppearanceModel(f);

    fill.p(c_3);
    fill.s(e, d);
    view.setTextColor(b);

    RippleDrawable rippleDrawable =
       new RippleDrawable(b.withAlpha(30), fill, fallbackFill);
    InsetDrawable insetDrawable =
       new InsetDrawable(
          rippleDrawable, a.left, a.top, a.right, a.bottom);
    AtomicInteger viewIdCounter = ViewCompatIdCounter.a_3;
    view.setBackground(insetDrawable);
  }

  public CalendarCellStyle(
     ColorStateList fillColor,
     ColorStateList textColor,
     ColorStateList strokeColor,
     int strokeWidth,
     ShapeAppearance shapeAppearanceModel,
     Rect insets) {

    c.j(insets.left);
    c.j(insets.top);
    c.j(insets.right);
    c.j(insets.bottom);

    this.a = insets;
    this.b = textColor;
    this.c_3 = fillColor;
    this.d = strokeColor;
    this.e = strokeWidth;
    this.f = shapeAppearanceModel;
  }
}
