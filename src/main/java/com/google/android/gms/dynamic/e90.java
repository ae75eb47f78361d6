package com.google.android.gms.dynamic;

import android.os.IBinder;

/** play-services-basement's RemoteCreator under the short names its pieces use: a = getRemoteCreator. */
public abstract class e90<T> extends RemoteCreator<T> {
    protected e90(String className) {
        super(className);
    }

    public abstract T a(IBinder binder);

    @Override
    protected final T getRemoteCreator(IBinder binder) {
        return a(binder);
    }
}
