/*
 * Full-screen wallpaper preview, chosen by the intent's type extra. Type 1 shows one image from
 * the URI string in data and gives the OK button a SetWallpaperClickListener for that URI. Type 0
 * shows the serialized send_list in a ViewPager opened at position, with
 * SetPageWallpaperClickListener on OK and a DetailControlsToggleListener handed to the pager
 * adapter. Any other type, including a missing extra, goes back. The screen size is recorded after
 * every branch, and the disposable container is disposed in onDestroy.
 */
package com.zenrero.wallpaper.ui.detail;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.dynamic.WallpaperImage;
import com.google.android.gms.dynamic.SetWallpaperClickListener;
import com.google.android.gms.dynamic.SetPageWallpaperClickListener;
import com.google.android.gms.dynamic.DetailControlsToggleListener;
import com.google.android.gms.dynamic.WallpaperDetailPagerAdapter;
import com.google.android.gms.dynamic.AppCompatActivityBase;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class ImageDetailActivity extends AppCompatActivityBase {

    public boolean initialized = true;
    /**
     * The pager page shown first; it defaults to 0 when the position extra is absent.
     */
    public int startPosition;
    public CompositeDisposable subscriptions;
    public WallpaperDetailPagerAdapter pagerAdapter;

    public WallpaperManager wallpaperManager;
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    public int screenHeight;

    public List<WallpaperImage> images;

    @BindView(R.id.aid_viewpager)
    public ViewPager mViewpager;

    @BindView(R.id.imagePreview)
    public TextView mToolbar;

    @BindView(R.id.aid_process_bar)
    public FrameLayout mDownloadingView;

    @BindView(R.id.aid_image)
    public ImageView mImageView;

    @BindView(R.id.aid_ok)
    public TextView mOk;

    @Override
    public void onBackPressed() {
        // The fade pair replaces the default transition for leaving this screen.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.fade_in_0, R.anim.fade_out_0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the system bars so the preview can fill the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_image_detail);

        // Must follow setContentView so that the annotated views exist when they are bound.
        ButterKnife.bind(this, getWindow().getDecorView());
        subscriptions = new CompositeDisposable();

        Intent intent = getIntent();
        // -1 when the extra is missing, which reaches the final else.
        int type = intent.getIntExtra("type", -1);

        if (type == 1) {
            // The data extra holds a URI string, such as the picked-image URI that
            // WallpaperActivity sends with type 1.
            Uri uri = Uri.parse(intent.getStringExtra("data"));
            mImageView.setVisibility(View.VISIBLE);
            mViewpager.setVisibility(View.GONE);

            Glide.with(this).load(uri).into(mImageView);
            mOk.setOnClickListener(new SetWallpaperClickListener(this, uri));
        }
        else if (type == 0) {
            mImageView.setVisibility(View.GONE);
            mViewpager.setVisibility(View.VISIBLE);

            images = (List<WallpaperImage>) intent.getSerializableExtra("send_list");
            startPosition = intent.getIntExtra("position", 0);

            if (images == null || images.size() <= 0) onBackPressed();

            pagerAdapter = new WallpaperDetailPagerAdapter(this, images);
            mViewpager.setAdapter(pagerAdapter);
            // Called after setAdapter so that the pager has pages to move to.
            mViewpager.setCurrentItem(startPosition);
            // Keeps up to five pages on each side of the current one alive.
            mViewpager.setOffscreenPageLimit(5);
            pagerAdapter.f = new DetailControlsToggleListener(this);
            mOk.setOnClickListener(new SetPageWallpaperClickListener(this));
        }
        else onBackPressed();

        // Runs after every branch, including the one that goes back; the width and height are in
        // pixels of the default display.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes after super.onDestroy. Once disposed, the container also disposes anything
        // added to it later.
        subscriptions.dispose();
    }

}
