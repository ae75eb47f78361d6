package com.google.android.gms.dynamic;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** io.reactivex.disposables.CompositeDisposable (final there, so held here) under its short names. */
public class mw1 {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.dispose();
    }

    public void dispose() {
        disposables.dispose();
    }
}
