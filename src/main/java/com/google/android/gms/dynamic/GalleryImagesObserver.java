/*
 * Runs once the image list arrives. It stores the list on the activity, builds the pager adapter
 * and the thumbnail strip over that same list, and keeps the activity's currentIndex and the
 * strip's scroll position in step with the page shown.
 */
package com.google.android.gms.dynamic;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the gallery's image list: fills the pager and the thumbnail strip and opens the page of
 * the image the gallery was started on.
 */
public final class GalleryImagesObserver implements Observer<ArrayList<GalleryImage>> {
    public final BuildInGalleryActivity activity;

    public GalleryImagesObserver(BuildInGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<GalleryImage> items) {
        BuildInGalleryActivity gallery = activity;
        // This is set before the adapters are attached, because the thumbnail adapter reads its
        // count and paths from this list.
        gallery.imageItems = items;
        gallery.adapter = gallery.new ImagePagerAdapter(this);
        gallery.imagePager.setAdapter(gallery.adapter);
        gallery.indicatorRecycler.setAdapter(new Thumbnails());
        // On each page change, currentIndex follows the page and the strip scrolls so that page's
        // thumbnail is visible.
        gallery.imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gallery.currentIndex = position;
                gallery.indicatorRecycler.scrollToPosition(position);
            }
        });
        // The index of the image the gallery was opened on, matched by path. It stays 0 when
        // nothing matches, and with duplicate paths the last match wins; for example, paths [a, b,
        // c] with imagePath b give 1.
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).a.equals(gallery.imagePath)) {
                index = i;
            }
        }
        gallery.currentIndex = index;
        // false jumps without animation. currentIndex and the strip are also set directly because
        // the page listener does not fire when index is already the current page, as with 0.
        gallery.imagePager.setCurrentItem(index, false);
        gallery.indicatorRecycler.scrollToPosition(index);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * The strip of thumbnails under the pager; a tap opens that image's page.
     */
    private final class Thumbnails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Thumbnails are 64 dp squares, center-cropped so each image fills its cell.
            int size = BitmapUtils.dpToPx(64);
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            Glide.with(activity).load(activity.imageItems.get(position).a).into(view);
            // The position is read from the holder at click time, so it stays correct if rows move
            // after binding.
            view.setOnClickListener(v -> activity.imagePager.setCurrentItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return activity.imageItems.size();
        }
    }
}
