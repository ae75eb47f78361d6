/*
 * Spins each page about its vertical centre line in proportion to its scroll offset.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: pages flip about the vertical axis (ToxicBakery's FlipHorizontalTransformer).
 */
public class FlipHorizontalTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // An offset of 0.6 gives 108 degrees, past 90, so the page is hidden while its back faces
        // the viewer.
        float rotation = 180f * position;
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        // This cancels the pager's sideways scroll, so the page turns in place instead of sliding.
        page.setTranslationX(page.getWidth() * -position);
        page.setRotationY(rotation);
    }
}
