package com.google.android.gms.dynamic;

import android.view.View;

import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

/**
 * A tap on a page of ImageDetailActivity's pager: hides the title and the "set" button, or shows
 * them again.
 */
public class DetailControlsToggleListener implements View.OnClickListener {
    public final ImageDetailActivity a;

    public DetailControlsToggleListener(ImageDetailActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        int visibility = a.mOk.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        a.mOk.setVisibility(visibility);
        a.mToolbar.setVisibility(visibility);
    }
}
