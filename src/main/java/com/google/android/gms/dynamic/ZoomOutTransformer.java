/*
 * Page transform for a ViewPager that scales each page by one plus its distance from the centre
 * and fades it, hiding pages more than one page away.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: pages zoom out while they move away (ToxicBakery's ZoomOutTransformer).
 */
public class ZoomOutTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1f + Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        // For example, position 0.5 gives scale 1.5 and alpha 0.5.
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
        if (position == -1) {
            page.setTranslationX(page.getWidth() * -1);
        }
    }
}
