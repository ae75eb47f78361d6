/*
 * An image view that shows the spinner drawable and draws it rotated by the rotation field around
 * its centre. Attaching to a window sets attached and posts the SpinStepRunnable built from this
 * view; detaching clears the flag. delay starts at 46, and setAnimationSpeed scales it inversely.
 */
package com.zenrero.wallpaper.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.dynamic.SpinStepRunnable;
import com.selsalor.computerlauncher.darkmode.R;

public class SpinView extends AppCompatImageView {

    public int delay;

    public boolean attached;
    public float rotation;
    public Runnable spinTask;

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.custom_spinner);
        delay = 46;
        spinTask = new SpinStepRunnable(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        post(spinTask);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The pivot uses integer division, so a width of 101 pivots at 50.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    public void setAnimationSpeed(float speed) {
        // A speed of 2 gives 23 and a speed of 0.5 gives 92. The cast truncates, so a speed of 3
        // gives 15, and any speed above 46 gives 0.
        delay = (int) (46 / speed);
    }

}
