/*
 * Page transformer that shrinks and fades pages as they move away from the centre position. It
 * pivots at the page centre and shifts pages horizontally by margins derived from the shrink, in
 * opposite directions for negative and non-negative positions.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public class ScaleAndFadeTransformer extends BasePageTransformer {
    @Override
    public void transformPage(View view, float f) {
        Assertions.checkParameterIsNotNull(view, "page");
        if (f >= -1 || f <= 1) {
            int height = view.getHeight();
            float width = (float) view.getWidth();
            // Scale shrinks with distance and is clamped at 0.85: position 0 gives 1.0, 0.1 gives
            // 0.9, and 0.15 or farther gives 0.85.
            float max = Math.max(0.85f, 1.0f - Math.abs(f));
            float f2 = 1.0f - max;
            float f3 = 2;
            // Margins left by the shrunken page, used to pull it towards its neighbours
            float f4 = (((float) height) * f2) / f3;
            float f5 = (f2 * width) / f3;
            view.setPivotY(((float) height) * 0.5f);
            view.setPivotX(width * 0.5f);
            if (f < 0) {
                view.setTranslationX(f5 - f4 / f3);
            } else {
                view.setTranslationX(f4 / f3 + -f5);
            }
            view.setScaleX(max);
            view.setScaleY(max);
            // Alpha maps scale 0.85..1.0 linearly onto 0.5..1.0; for example, scale 0.9 gives
            // about 0.667.
            view.setAlpha(((max - 0.85f) / 0.14999998f * 0.5f) + 0.5f);
        }
    }
}
