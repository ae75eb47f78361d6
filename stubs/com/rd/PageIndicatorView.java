// Stands in for com.rd.PageIndicatorView (romandanylyk pageindicatorview, jcenter only): a row of dots for the pages of the ViewPager named by piv_viewPager.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selsalor.computerlauncher.darkmode.R;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pagerId;
    private ViewPager pager;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        pagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        a.recycle();
    }

    /** The pager named by piv_viewPager, looked up in this view's window once it is there. */
    private ViewPager pager() {
        if (pager == null && getRootView().findViewById(pagerId) instanceof ViewPager) {
            pager = getRootView().findViewById(pagerId);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setSelection(position);
                }
            });
        }
        return pager;
    }

    /** The number of the pager's pages. */
    public int getCount() {
        return pager() != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
