// Stands in for the Mobile Ads SDK's internal runnable that reports the initialization (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class rb0 implements Runnable {
    public rb0(ub0 manager, Object listener) {
    }

    @Override
    public void run() {
    }
}
