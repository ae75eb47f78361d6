/*
 * Shows wallpaper images in a RecyclerView, with a single row layout per image. On each bind the
 * row's spinner is shown, and Glide loads the image from the API base address joined to the image
 * name. The load shows a half-size thumbnail first, cross-fades over 150 ms and caches everything
 * on disk. Each load carries a GridSpinnerHideListener built from this adapter and the holder.
 * Every row view gets a WallpaperItemClickListener built from its holder. The images list must be
 * assigned before the RecyclerView asks for the item count or binds a row.
 */
package com.zenrero.wallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.dynamic.WallpaperImage;
import com.google.android.gms.dynamic.WallpaperItemClickListener;
import com.google.android.gms.dynamic.GridSpinnerHideListener;
import com.zenrero.wallpaper.api.WallpaperApi;
import com.zenrero.wallpaper.helper.SpinView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rows are bound by index into this list, so its order is the display order.
     */
    public List<WallpaperImage> images;
    public DrawableTransitionOptions requestOptions;

    public ItemListener listener;

    public ImageListAdapter(Context context) {
        this.context = context;
        // Built once in the constructor and reused by every load.
        final DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade(150);
        requestOptions = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.image_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        ViewHolder holder = (ViewHolder) rawHolder;
        WallpaperImage image = images.get(position);

        // Plain string concatenation, with no separator added between the base and the name.
        String imageUrl = WallpaperApi.baseUrl() + image.getName();

        // Reset on every bind because a recycled holder keeps whatever spinner visibility its
        // previous row left.
        holder.vhProgressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(imageUrl).thumbnail(0.5f).transition(requestOptions).listener(
                new GridSpinnerHideListener(this, holder)
            ).diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holder.vhImage);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type, so every holder comes from the single layout in onCreateViewHolder.
        return 0;
    }

    public interface ItemListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ili_image)
        public ImageView vhImage;

        @BindView(R.id.ili_progress_bar)
        public SpinView vhProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row view before the click listener is attached.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new WallpaperItemClickListener(this));
        }
    }
}
