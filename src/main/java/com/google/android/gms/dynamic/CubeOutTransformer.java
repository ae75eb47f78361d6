package com.google.android.gms.dynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Start-menu page animation: pages turn as the outside of a cube (ToxicBakery's CubeOutTransformer).
 */
public class CubeOutTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
