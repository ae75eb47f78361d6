package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Option 2 once the password was given: This PC, as item action 2 (ThisPcAction). */
public final class ThisPcUnlockedAction implements Runnable {
    public final HomeActivity activity;

    public ThisPcUnlockedAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new ThisPcAction(activity).run();
    }
}
