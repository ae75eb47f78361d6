package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 5 once the password was given: the user folder, as item action 5 (ab1). */
public final class db1 implements Runnable {
    public final HomeActivity a;

    public db1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        new ab1(a).run();
    }
}
