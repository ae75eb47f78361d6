/*
 * Gives ViewPager pages a depth effect while scrolling: a page at or left of center is drawn
 * plain, and a page up to one width to the right is held in place, shrunk and faded as the next
 * page slides over it.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: the leaving page shrinks and fades behind the next (ToxicBakery's DepthPageTransformer).
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
        } else if (position <= 1f) {
            // Scale falls from 1 at position 0 to 0.75 at position 1; at position 0.5 it is 0.875
            // and alpha is 0.5.
            float scale = 0.75f + 0.25f * (1f - Math.abs(position));
            page.setAlpha(1f - position);
            page.setPivotY(0.5f * page.getHeight());
            // Cancels the pager's own slide, so the page stays where it is behind the incoming
            // one.
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
