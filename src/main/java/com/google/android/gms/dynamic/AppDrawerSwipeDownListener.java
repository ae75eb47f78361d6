package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** A downward fling over the app drawer closes it. */
public final class AppDrawerSwipeDownListener implements SwipeDownFrameLayout.SwipeDownCallback {
    public final HomeActivity activity;

    public AppDrawerSwipeDownListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeDown() {
        activity.getAppDrawer().hide();
    }
}
