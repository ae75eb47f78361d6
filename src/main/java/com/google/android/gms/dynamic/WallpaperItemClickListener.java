package com.google.android.gms.dynamic;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrero.wallpaper.adapter.ImageListAdapter;
import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

import java.io.Serializable;

/**
 * A tap on a wallpaper of the grid: opens ImageDetailActivity's pager (type 0) over the grid's
 * wallpapers, on the tapped one.
 */
public class WallpaperItemClickListener implements View.OnClickListener {
    public final ImageListAdapter.ViewHolder holder;

    public WallpaperItemClickListener(ImageListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ImageListAdapter adapter = (ImageListAdapter) ((RecyclerView) view.getParent()).getAdapter();
        view.getContext().startActivity(new Intent(view.getContext(), ImageDetailActivity.class)
                .putExtra("type", 0)
                .putExtra("send_list", (Serializable) adapter.images)
                .putExtra("position", holder.getAdapterPosition()));
    }
}
