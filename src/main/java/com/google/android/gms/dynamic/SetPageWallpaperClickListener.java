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
    public final ImageDetailActivity a;

    public SetPageWallpaperClickListener(ImageDetailActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        WallpaperImage image = a.images.get(a.mViewpager.getCurrentItem());
        new SetWallpaperClickListener(a, Uri.parse(WallpaperApi.baseUrl() + image.b())).onClick(view);
    }
}
