package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Hears HomeKeyWatcher's home key: the home screen closes its overlays and goes to its home page. */
public final class HomeKeyHandler {
    public final HomeActivity a;

    public HomeKeyHandler(HomeActivity activity) {
        this.a = activity;
    }

    public void onHomePressed() {
        a.handleBack();
    }
}
