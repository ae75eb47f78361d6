package com.google.android.gms.dynamic;

import android.view.View;

import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

/**
 * A tap on a page of ImageDetailActivity's pager: hides the title and the "set" button, or shows
 * them again.
 */
public class DetailControlsToggleListener implements View.OnClickListener {
    public final ImageDetailActivity activity;

    public DetailControlsToggleListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int visibility = activity.mOk.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        activity.mOk.setVisibility(visibility);
        activity.mToolbar.setVisibility(visibility);
    }
}
