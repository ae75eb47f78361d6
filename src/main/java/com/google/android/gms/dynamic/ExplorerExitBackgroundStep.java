package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/**
 * The background step run when the explorer is left, before ExplorerExitRefreshAction refreshes the home screen on the
 * main thread: it has nothing to do off the main thread. Shared instance; it keeps no state.
 */
public final class ExplorerExitBackgroundStep implements Action {
    public static final ExplorerExitBackgroundStep INSTANCE = new ExplorerExitBackgroundStep();

    @Override
    public void run() {
    }
}
