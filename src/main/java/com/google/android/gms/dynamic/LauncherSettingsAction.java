/*
 * Runnable that opens the launcher settings by looking up the LauncherSettings action by its enum
 * name and running it against the home activity.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** Item action 9: opens the launcher's settings. */
public final class LauncherSettingsAction implements Runnable {
    public final HomeActivity activity;

    public LauncherSettingsAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LauncherActions.run(LauncherActions.find(LauncherActions.LauncherActionType.LauncherSettings.toString()), activity);
    }
}
