/*
 * Main wallpaper screen. It sets the custom toolbar's title and back button, fills a ViewPager
 * with WallpaperListPagerAdapter and hooks the floating button to PickImageClickListener. When a
 * result with request code 8801 comes back OK with a URI, it opens ImageDetailActivity in
 * single-image mode with the same fade transition. Toolbar setup sits in a try block, so a failure
 * there is only logged and the pager and button are still set up.
 */
package com.zenrero.wallpaper.ui.list;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.WallpaperListPagerAdapter;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.google.android.gms.dynamic.PickImageClickListener;
import com.google.android.gms.dynamic.WallpaperBackClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;

public class WallpaperActivity extends LocalizationActivity {

    @BindView(R.id.aw_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.aw_fab)
    public FloatingActionButton mFab;

    public CompositeDisposable subscriptions;

    public String [] permissions = new String[] {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three conditions must hold; a cancelled result, another request code or a null
        // intent is ignored.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 8801 &&
            data != null
        ) {
            Uri uri = data.getData();
            // A result intent with no data URI is dropped.
            if (uri == null) return;
            Intent intent = new Intent(this, ImageDetailActivity.class);
            // Type 1 selects ImageDetailActivity's single-image branch, which reads the URI string
            // back from data.
            intent.putExtra("type", 1);
            intent.putExtra("data", uri.toString());
            startActivity(intent);
            // Applied right after startActivity, so the launch uses the fade pair.
            overridePendingTransition(R.anim.fade_in_0, R.anim.fade_out_0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapper);
        // Bound after setContentView so that mViewPager and mFab exist before they are used below.
        ButterKnife.bind(this, getWindow().getDecorView());

        subscriptions = new CompositeDisposable();

        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            TextView backButton = toolbar.findViewById(R.id.toolbar_btn_back);

            toolbarTitle.setText(getResources().getString(R.string.minibar_title__set_wallpaper));
            backButton.setText(getResources().getString(R.string.main_settings_button));

            backButton.setOnClickListener(new WallpaperBackClickListener(this));

            E().x(toolbar);

            ActionBarHolder supportActionBar = F();
            // requireNonNull throws when there is no action bar, and the catch below then only
            // logs it.
            Objects.requireNonNull(supportActionBar).m(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewPager.setAdapter(new WallpaperListPagerAdapter(A()));
        // The pager always opens on its first page.
        mViewPager.setCurrentItem(0);
        mFab.setOnClickListener(new PickImageClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.dispose();
    }
}
