package com.google.android.gms.dynamic;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapePath;

/** Material's ShapePath under its short names: f = its ShadowCompatOperation (package-private there), a(..) = draw. */
public class ShadowShapePath extends ShapePath {
    public abstract static class f {
        public abstract void a(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
    }
}
