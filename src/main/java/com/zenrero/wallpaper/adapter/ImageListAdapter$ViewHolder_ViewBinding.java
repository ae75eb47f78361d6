/*
 * Fills the view holder's image and spinner fields from an inflated row view. Each lookup is given
 * the resource id, a label naming the field, and the view class the field expects.
 */
package com.zenrero.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.zenrero.wallpaper.helper.SpinView;
import com.selsalor.computerlauncher.darkmode.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder vh, View v) {

        vh.vhImage = dp.a(v, R.id.ili_image, "field 'vhImage'", ImageView.class);
        vh.vhProgressBar = dp.a(v, R.id.ili_progress_bar, "field 'vhProgressBar'", SpinView.class);
    }

    /**
     * Does nothing, so the holder keeps both views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
