/*
 * Feeds the detail pager one ImageView per WallpaperImage, which Glide loads asynchronously from
 * the server's base URL followed by the image's name. c returns the page count and e builds a
 * page's view, adds it to the container and returns it as the page's key. f matches a view against
 * that key, and a removes the view again.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenrero.wallpaper.api.WallpaperApi;

import java.util.List;

/**
 * ImageDetailActivity's pages: one ImageView per wallpaper, loaded from the wallpaper server; a tap
 * on a page goes to f.
 */
public class WallpaperDetailPagerAdapter extends PagerAdapterShim {
    public final Context context;
    public final List<WallpaperImage> images;
    /**
     * Each page reads this listener when it is created, so it must be set before pages are built;
     * a later change does not reach existing pages.
     */
    public View.OnClickListener f;

    public WallpaperDetailPagerAdapter(Context context, List<WallpaperImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int c() {
        // A null list yields zero pages instead of a NullPointerException.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean f(View view, Object object) {
        // The page key returned by e is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object e(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(WallpaperApi.baseUrl() + images.get(position).getName()).into(imageView);
        imageView.setOnClickListener(f);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
