/*
 * Moves the desktop page indicator to each newly selected desktop page, unless the position
 * indicator preference is off.
 */
package com.google.android.gms.dynamic;

import androidx.viewpager.widget.ViewPager;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/** Desktop page changes: the page indicator follows while it is turned on. */
public final class DesktopPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeActivity activity;
    public final AppPreferences preferences;

    public DesktopPageChangeListener(HomeActivity activity, AppPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onPageSelected(int position) {
        if (preferences.a(R.string.pref_key__desktop_show_position_indicator, true)) {
            // position is the zero-based index of the page the ViewPager has just selected.
            activity.getPageIndicator().setSelection(position);
        }
    }
}
