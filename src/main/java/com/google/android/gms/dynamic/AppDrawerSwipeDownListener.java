package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** A downward fling over the app drawer closes it. */
public final class AppDrawerSwipeDownListener implements SwipeDownFrameLayout.SwipeDownCallback {
    public final HomeActivity a;

    public AppDrawerSwipeDownListener(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void onSwipeDown() {
        a.getAppDrawer().hide();
    }
}
