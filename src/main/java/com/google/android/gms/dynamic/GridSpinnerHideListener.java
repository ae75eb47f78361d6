/*
 * A Glide request listener for one row of the wallpaper image grid. However the load ends, it
 * hides that row's vhProgressBar.
 */
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenrero.wallpaper.adapter.ImageListAdapter;

/**
 * Hides a grid row's spinner once its image has loaded or failed; Glide still sets the image.
 */
public class GridSpinnerHideListener implements RequestListener<Drawable> {
    public final ImageListAdapter adapter;
    public final ImageListAdapter.ViewHolder holder;

    public GridSpinnerHideListener(ImageListAdapter adapter, ImageListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.vhProgressBar.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide, so any error drawable set on the request is
        // still shown in the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // The spinner is hidden on success exactly as on failure, so it disappears whichever way
        // the request ends. The false return lets Glide put the resource into the target itself.
        holder.vhProgressBar.setVisibility(View.GONE);
        return false;
    }
}
