package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/**
 * Places the call of a phone item (its intent is an ACTION_CALL with a tel: uri).
 */
public final class DirectCallRunnable implements Runnable {
    public final HomeActivity activity;
    public final AppItem item;

    public DirectCallRunnable(HomeActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.startActivity(item.intent);
    }
}
