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
    public final Context b;
    public final List<WallpaperImage> c;
    public View.OnClickListener f;

    public WallpaperDetailPagerAdapter(Context context, List<WallpaperImage> images) {
        b = context;
        c = images;
    }

    @Override
    public int c() {
        return c == null ? 0 : c.size();
    }

    @Override
    public boolean f(View view, Object object) {
        return view == object;
    }

    @Override
    public Object e(ViewGroup container, int position) {
        ImageView imageView = new ImageView(b);
        Glide.with(b).load(WallpaperApi.baseUrl() + c.get(position).b()).into(imageView);
        imageView.setOnClickListener(f);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
