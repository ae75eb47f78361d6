/*
 * Hosts the launcher's app drawer page inside a swipe-down frame layout and acts as its own
 * swipe-down receiver. The constructor does not set the public prefs and drawerPage fields. They
 * must be assigned before insets are applied or before applyDrawerAnimation, hide or
 * setCustomItemClick run. Preferences decide whether bottom padding follows the system window
 * inset and which page transformer the drawer page uses. loadBackground runs a loader built with
 * this view on an IO thread and hands its result to a consumer on the main thread.
 */
package com.selsalor.computerlauncher.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.DrawerBackgroundLoader;
import com.google.android.gms.dynamic.DrawerBackgroundConsumer;
import com.google.android.gms.dynamic.SwipeDownFrameLayout;
import com.google.android.gms.dynamic.AccordionTransformer;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.CubeOutTransformer;
import com.google.android.gms.dynamic.DefaultTransformer;
import com.google.android.gms.dynamic.DepthPageTransformer;
import com.google.android.gms.dynamic.FlipHorizontalTransformer;
import com.google.android.gms.dynamic.RotateUpTransformer;
import com.google.android.gms.dynamic.StackTransformer;
import com.google.android.gms.dynamic.ScaleAndFadeTransformer;
import com.google.android.gms.dynamic.ZoomOutTransformer;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.AppDrawerPage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppDrawerView extends SwipeDownFrameLayout implements
        SwipeDownFrameLayout.SwipeDownReceiver {

    public final Context context;

    /**
     * Set false by hide, and nothing in this class sets it true, so hide only acts after another
     * caller marks the drawer shown.
     */
    public boolean shown = false;
    public boolean animating;

    public AppPreferences prefs;

    public AppDrawerPage drawerPage;
    public View contentView;
    public ImageView icon;

    public int state = 0;

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {

        SharedPreferencesBackend preferences = prefs;
        // The padding equals the system window bottom inset only when b returns true for the
        // navigation-bar key, with false as the default. Otherwise it is 0. For example, an inset
        // of 126 px gives padding (0, 0, 0, 126).
        int bottomPadding = preferences.b(preferences.c.getString(R.string.pref_navigation_bar_enable), false) ? insets.getSystemWindowInsetBottom() : 0;
        setPadding(0, 0, 0, bottomPadding);
        return insets;
    }

    @SuppressLint("CheckResult")
    public final void loadBackground() {

        // subscribeOn makes the callable run on a Schedulers.io thread wherever it sits in the
        // chain, and observeOn delivers its result to DrawerBackgroundConsumer on the main thread.
        // The returned Disposable is not kept.
        final DrawerBackgroundLoader apps = new DrawerBackgroundLoader(this);
        Observable.fromCallable(apps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DrawerBackgroundConsumer(this));
    }

    public void applyDrawerAnimation() {

        // A missing preference falls back to index 5, the DefaultTransformer. Indices 0 to 8 each
        // map to one transformer, and any other value matches no case and leaves the current
        // transformer in place.
        final int drawerAnimation = prefs.e(R.string.pref_key__drawer_animation, 5);
        switch (drawerAnimation) {
            case 0:
                drawerPage.setPageTransformer(true, new DepthPageTransformer());
                break;
            case 1:
                drawerPage.setPageTransformer(true, new RotateUpTransformer());
                break;
            case 2:
                drawerPage.setPageTransformer(true, new AccordionTransformer());
                break;
            case 3:
                drawerPage.setPageTransformer(true, new ScaleAndFadeTransformer());
                break;
            case 4:
                drawerPage.setPageTransformer(true, new CubeOutTransformer());
                break;
            case 5:
                drawerPage.setPageTransformer(true, new DefaultTransformer());
                break;
            case 6:
                drawerPage.setPageTransformer(true, new ZoomOutTransformer());
                break;
            case 7:
                drawerPage.setPageTransformer(true, new StackTransformer());
                break;
            case 8:
                drawerPage.setPageTransformer(true, new FlipHorizontalTransformer());
                break;
        }
    }

    public AppDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public View getDrawer() {
        return drawerPage;
    }

    public void hide() {
        // The guard makes repeated calls do nothing. Both the page and this container are set
        // GONE.
        if (!shown) return;
        shown = false;

        drawerPage.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setCustomItemClick(AppItemCallback listener){
        drawerPage.setCustomItemClick(listener);
    }
}
