package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: pages fold like an accordion (ToxicBakery's AccordionTransformer).
 */
public class AccordionTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
