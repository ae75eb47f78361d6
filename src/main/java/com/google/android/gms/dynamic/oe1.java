package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** A downward fling over the app drawer closes it. */
public final class oe1 implements pi1.a {
    public final HomeActivity a;

    public oe1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void onSwipeDown() {
        a.getAppDrawer().hide();
    }
}
