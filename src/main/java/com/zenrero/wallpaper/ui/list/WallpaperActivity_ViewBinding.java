/*
 * Assigns the wallpaper screen's pager and floating button fields from the root view. Each lookup
 * is given its resource id, a label naming the field, and the expected class. unbind leaves both
 * fields set.
 */
package com.zenrero.wallpaper.ui.list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.computerlauncher.darkmode.R;

public class WallpaperActivity_ViewBinding implements Unbinder {
    public WallpaperActivity_ViewBinding(WallpaperActivity activity, View view) {
        activity.mViewPager = dp.a(view, R.id.aw_viewpager, "field 'mViewPager'", ViewPager.class);
        activity.mFab = dp.a(view, R.id.aw_fab, "field 'mFab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
