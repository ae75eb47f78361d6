/*
 * Sets a wallpaper from a URI off the main thread. A click shows the progress view, and a
 * background job fetches the bitmap through Glide and hands it to WallpaperManager. The result
 * comes back on the main thread, where done() hides the progress and shows a success or failure
 * toast. The subscription goes into the activity's subscriptions.
 */
package com.google.android.gms.dynamic;

import android.app.WallpaperManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.selsalor.computerlauncher.darkmode.R;
import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ImageDetailActivity's "set as wallpaper" in single-image mode: loads the image at uri at the
 * screen's size and sets it through WallpaperManager, with the progress view shown meanwhile.
 */
public class SetWallpaperClickListener implements View.OnClickListener {
    public final ImageDetailActivity activity;
    public final Uri uri;

    public SetWallpaperClickListener(ImageDetailActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        activity.mDownloadingView.setVisibility(View.VISIBLE);
        activity.wallpaperManager = WallpaperManager.getInstance(activity);
        // Glide's submit(...).get() blocks until the bitmap is ready, so the callable runs on the
        // io scheduler. Any exception from loading or from setBitmap takes the error branch.
        activity.subscriptions.add(Observable.fromCallable(() -> {
            activity.wallpaperManager.setBitmap(Glide.with(activity.getApplicationContext()).asBitmap().load(uri)
                    .submit(activity.screenWidth, activity.screenHeight).get());
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> done(R.string.wallpaper_set), error -> done(R.string.wallpaper_set_failed)));
    }

    /**
     * Both outcomes end here; message is a string resource id.
     */
    private void done(int message) {
        activity.mDownloadingView.setVisibility(View.GONE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
