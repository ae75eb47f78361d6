package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/**
 * Places the call of a dual-SIM phone item whose intent was turned from CHOOSE_SUB into CALL.
 */
public final class SubCallRunnable implements Runnable {
    public final HomeActivity activity;
    public final AppItem item;

    public SubCallRunnable(HomeActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.startActivity(item.intent);
    }
}
