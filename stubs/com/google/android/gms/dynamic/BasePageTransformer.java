// Stands in for ToxicBakery view-pager-transforms' ABaseTransformer, which is built for the support library's ViewPager.
package com.google.android.gms.dynamic;

import androidx.viewpager.widget.ViewPager;

/** Base of the start menu's page animations, on androidx's ViewPager. */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
}
