package com.google.android.gms.dynamic;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** io.reactivex.CompletableObserver under its short names: c = onSubscribe, b = onComplete, a = onError. */
public abstract class sv1 implements CompletableObserver {
    public abstract void c(Disposable d);

    public abstract void b();

    public abstract void a(Throwable e);

    @Override
    public final void onSubscribe(Disposable d) {
        c(d);
    }

    @Override
    public final void onComplete() {
        b();
    }

    @Override
    public final void onError(Throwable e) {
        a(e);
    }
}
