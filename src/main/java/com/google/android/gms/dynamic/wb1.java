package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 4 once the password was given: the tile's folder, as item action 4 (pa1). */
public final class wb1 implements Runnable {
    public final HomeActivity a;
    public final AppItem b;

    public wb1(HomeActivity activity, AppItem item) {
        this.a = activity;
        this.b = item;
    }

    @Override
    public void run() {
        new pa1(a, b).run();
    }
}
