// Stands in for TextDrawable (com.amulyakhare:TextDrawable, not on Maven Central), whose source the app had copied in.
package com.google.android.gms.dynamic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/** A letter tile: a shape filled with one colour and a text drawn in its middle. */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    /** The second argument is unused (the original's private-constructor access tag). */
    public TextDrawable(Builder builder, Object unused) {
        super(builder.d);
        getPaint().setColor(builder.b);
        text = builder.a;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    /** The shape-builder type (IShapeBuilder). */
    public interface IShapeBuilder {
    }

    /** The builder: a text, b colour, d shape. */
    public static class Builder implements IShapeBuilder {
        public String a = "";
        public int b = Color.GRAY;
        public Shape d = new RectShape();

        /** The argument is unused (the original's private-constructor access tag). */
        public Builder(Object unused) {
        }
    }
}
