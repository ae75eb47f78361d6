package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: the next page slides over the one that stays (ToxicBakery's StackTransformer).
 */
public class StackTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}
