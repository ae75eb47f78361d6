package com.google.android.gms.dynamic;

import androidx.viewpager.widget.ViewPager;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/** Desktop page changes: the page indicator follows while it is turned on. */
public final class DesktopPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeActivity a;
    public final AppPreferences b;

    public DesktopPageChangeListener(HomeActivity activity, AppPreferences preferences) {
        this.a = activity;
        this.b = preferences;
    }

    @Override
    public void onPageSelected(int position) {
        if (b.a(R.string.pref_key__desktop_show_position_indicator, true)) {
            a.getPageIndicator().setSelection(position);
        }
    }
}
