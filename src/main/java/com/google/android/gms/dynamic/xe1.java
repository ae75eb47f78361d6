package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** The launcher's services as the home screen sets them up: wn1's shared parts and its event handler. */
public final class xe1 extends wn1 {
    public xe1(HomeActivity activity) {
        eventHandler = new ve1(activity);
    }
}
