/*
 * Assigns the detail activity's five annotated view fields from the given root view. Each lookup
 * is paired with the same resource id that its @BindView names, a label naming the field, and the
 * view class the field is declared as.
 */
package com.zenrero.wallpaper.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    public ImageDetailActivity_ViewBinding(ImageDetailActivity activity, View view) {
        activity.mViewpager = dp.a(view, R.id.aid_viewpager, "field 'mViewpager'", ViewPager.class);
        activity.mToolbar = dp.a(view, R.id.imagePreview, "field 'mToolbar'", TextView.class);
        activity.mDownloadingView = dp.a(view, R.id.aid_process_bar, "field 'mDownloadingView'", FrameLayout.class);
        activity.mImageView = dp.a(view, R.id.aid_image, "field 'mImageView'", ImageView.class);
        activity.mOk = dp.a(view, R.id.aid_ok, "field 'mOk'", TextView.class);
    }

    /**
     * Leaves every assigned field in place; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
