package com.google.android.gms.dynamic;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Material's MaterialShapeDrawable under the short names the classes here use: p = setFillColor, s = setStroke. */
public class ShapeFillDrawable extends MaterialShapeDrawable {
    public void setShapeAppearanceModel(ShapeAppearance shape) {
        setShapeAppearanceModel(shape.model);
    }

    public void p(ColorStateList fillColor) {
        setFillColor(fillColor);
    }

    public void s(float strokeWidth, ColorStateList strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }
}
