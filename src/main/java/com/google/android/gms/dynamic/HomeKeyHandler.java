package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Hears HomeKeyWatcher's home key: the home screen closes its overlays and goes to its home page. */
public final class HomeKeyHandler {
    public final HomeActivity activity;

    public HomeKeyHandler(HomeActivity activity) {
        this.activity = activity;
    }

    public void onHomePressed() {
        activity.handleBack();
    }
}
