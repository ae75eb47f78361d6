/*
 * Draws the normal image first. When a positive count is set, it adds a red circle with the count
 * in centred white text at the top-right corner, sized from the view's width.
 */
package com.selsalor.computerlauncher.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon with a notification count drawn in a circle at its top right; no circle for 0 or null.
 */
public class ImageBadgeView extends AppCompatImageView {
    /**
     * Assigning this field directly does not redraw; setBadgeCount also invalidates.
     */
    public Integer badgeCount;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageBadgeView(Context context) {
        this(context, null);
    }

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBadgeCount(Integer count) {
        badgeCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeCount == null || badgeCount <= 0) {
            return;
        }
        // The diameter is a third of the width and the circle touches the top and right edges. For
        // a width of 60 the radius is 10, the centre is (50, 10) and the text size is 12 px.
        float radius = getWidth() / 6f;
        float cx = getWidth() - radius;
        textPaint.setTextSize(radius * 1.2f);
        canvas.drawCircle(cx, radius, radius, circlePaint);
        // The baseline is the centre minus half of ascent plus descent. Since ascent is negative,
        // this centres the glyphs vertically.
        canvas.drawText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount), cx, radius - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
