package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/**
 * Run on the main thread when the explorer is left: rebuilds the desktop and dock from the
 * database, so that shortcuts the explorer made (ExploreAddShortcutTask) show.
 */
public final class ExplorerExitRefreshAction implements Action {
    public final HomeActivity home;

    public ExplorerExitRefreshAction(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.scheduleRefreshTask();
    }
}
