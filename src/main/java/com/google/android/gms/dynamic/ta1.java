package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 9: opens the launcher's settings. */
public final class ta1 implements Runnable {
    public final HomeActivity a;

    public ta1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        js1.a(js1.b(js1.a.LauncherSettings.toString()), a);
    }
}
