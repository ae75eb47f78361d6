/*
 * A tap shows or hides the gallery's indicator list, info button and share button together. If the
 * indicator list is GONE, all three go to BitmapUtils.fadeIn with 250L. Otherwise all three go to
 * fadeOut with 150L.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

public final class ToggleIndicatorClickListener implements View.OnClickListener {
    public final BuildInGalleryActivity.ImagePagerAdapter owner;

    public ToggleIndicatorClickListener(BuildInGalleryActivity.ImagePagerAdapter imagePagerAdapter) {
        this.owner = imagePagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        BuildInGalleryActivity.ImagePagerAdapter imagePagerAdapter = this.owner;
        // Only indicatorRecycler's visibility is checked, so an INVISIBLE list counts as shown and
        // gets the fade-out.
        if (imagePagerAdapter.gallery.indicatorRecycler.getVisibility() == View.GONE) {
            BitmapUtils.fadeIn(250L, imagePagerAdapter.gallery.indicatorRecycler,imagePagerAdapter.gallery.btnInfo,imagePagerAdapter.gallery.btnShare);
        } else {
            BitmapUtils.fadeOut(150L, imagePagerAdapter.gallery.indicatorRecycler,imagePagerAdapter.gallery.btnInfo,imagePagerAdapter.gallery.btnShare);
        }
    }
}
