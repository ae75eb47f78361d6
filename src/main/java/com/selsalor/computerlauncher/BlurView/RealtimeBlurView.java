package com.selsalor.computerlauncher.BlurView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frosted layer behind the launcher's popups. blurRadius 0 turns it off (the setting "no
 * blur"); otherwise it shades what lies behind it with its overlay colour. downsampleFactor is the
 * scale its blur would work at.
 */
public class RealtimeBlurView extends View {
    public float blurRadius;
    public float downsampleFactor = 0.25f;
    public int overlayColor = 0x66000000;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    public void setDownsampleFactor(float factor) {
        downsampleFactor = factor;
        invalidate();
    }

    /** Draws the layer again after its settings or what lies behind changed. */
    public void refreshBlur() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurRadius > 0) {
            canvas.drawColor(overlayColor);
        }
    }
}
