package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 3 once the password was given: the RecycleBin folder, as item action 3 (qa1). */
public final class va1 implements Runnable {
    public final HomeActivity a;
    public final String b;

    public va1(HomeActivity activity, String path) {
        this.a = activity;
        this.b = path;
    }

    @Override
    public void run() {
        new qa1(a, b).run();
    }
}
