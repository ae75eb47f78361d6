package com.google.android.gms.dynamic;

import android.net.Uri;
import android.view.View;

import com.zenrero.wallpaper.api.WallpaperApi;
import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

/**
 * ImageDetailActivity's "set as wallpaper" in pager mode: sets the shown page's image, fetched from
 * the wallpaper server, as SetWallpaperClickListener does for a single image.
 */
public class SetPageWallpaperClickListener implements View.OnClickListener {
    public final ImageDetailActivity activity;

    public SetPageWallpaperClickListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WallpaperImage image = activity.images.get(activity.mViewpager.getCurrentItem());
        new SetWallpaperClickListener(activity, Uri.parse(WallpaperApi.baseUrl() + image.getName())).onClick(view);
    }
}
