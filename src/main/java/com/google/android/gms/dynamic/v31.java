package com.google.android.gms.dynamic;

import java.util.concurrent.Callable;

/** The first start's reset of the window actions: empties window_action_table. */
public final class v31 implements Callable<Void> {
    public final s31 a;

    public v31(s31 dao) {
        this.a = dao;
    }

    @Override
    public Void call() {
        a.deleteAll();
        return null;
    }
}
