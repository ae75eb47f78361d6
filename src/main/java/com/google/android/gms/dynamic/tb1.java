package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 2 once the password was given: This PC, as item action 2 (fb1). */
public final class tb1 implements Runnable {
    public final HomeActivity a;

    public tb1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        new fb1(a).run();
    }
}
