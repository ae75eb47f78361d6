package com.google.android.gms.dynamic;

import java.util.concurrent.Callable;

/** The first start's reset of the window actions: empties window_action_table. */
public final class WindowActionsCleaner implements Callable<Void> {
    public final WindowActionDao dao;

    public WindowActionsCleaner(WindowActionDao dao) {
        this.dao = dao;
    }

    @Override
    public Void call() {
        dao.deleteAll();
        return null;
    }
}
