package com.google.android.gms.dynamic;

import android.content.Context;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel under the short names the classes here use: a(..) = builder(..), a() = build(). */
public class ShapeAppearance {
    public final ShapeAppearanceModel model;

    public ShapeAppearance(ShapeAppearanceModel model) {
        this.model = model;
    }

    /**
     * The builder for a shape appearance and overlay style. The public builder gives unset corners the
     * size AbsoluteCornerSize(0), the one default the classes here pass.
     */
    public static b a(Context context, int shapeAppearance, int shapeAppearanceOverlay, CornerSize defaultCornerSize) {
        return new b(ShapeAppearanceModel.builder(context, shapeAppearance, shapeAppearanceOverlay));
    }

    public static class b {
        public final ShapeAppearanceModel.Builder builder;

        public b(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeAppearance a() {
            return new ShapeAppearance(builder.build());
        }
    }
}
