package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Hears hs1's home key: the home screen closes its overlays and goes to its home page. */
public final class ie1 {
    public final HomeActivity a;

    public ie1(HomeActivity activity) {
        this.a = activity;
    }

    public void onHomePressed() {
        a.handleBack();
    }
}
