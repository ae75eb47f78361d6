package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/**
 * The background step run when the explorer is left, before ra1 refreshes the home screen on the
 * main thread: it has nothing to do off the main thread. Shared instance; it keeps no state.
 */
public final class xa1 implements Action {
    public static final xa1 a = new xa1();

    @Override
    public void run() {
    }
}
