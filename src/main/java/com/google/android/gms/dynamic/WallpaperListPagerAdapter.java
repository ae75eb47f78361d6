package com.google.android.gms.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrero.wallpaper.ui.list.WallpaperListFragment;

/**
 * WallpaperActivity's pages: one grid of the wallpapers the server lists (the app names no other
 * list).
 */
public class WallpaperListPagerAdapter extends FragmentPagerAdapter {
    public WallpaperListPagerAdapter(FragmentManagerHolder manager) {
        super(manager.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return new WallpaperListFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
