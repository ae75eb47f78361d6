package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 9: opens the launcher's settings. */
public final class LauncherSettingsAction implements Runnable {
    public final HomeActivity a;

    public LauncherSettingsAction(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        LauncherActions.a(LauncherActions.b(LauncherActions.LauncherActionType.LauncherSettings.toString()), a);
    }
}
