/*
 * Each method forwards to the wrapped emitter and keeps no state of its own, so the short-named
 * calls and the standard ones may be mixed freely. The inner observer d is created with each
 * wrapper and completes that same emitter.
 */
package com.google.android.gms.dynamic;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * RxJava's Observable.create emitter under the short names the class here calls, over a real emitter: a() = isDisposed,
 * d(..) = onNext, b(..) = onError; the field d is its observer, whose b() is onComplete.
 */
public class ObservableCreateEmitter<T> implements ObservableEmitter<T> {
    public final ObservableEmitter<T> emitter;
    public final a d = new a();

    public ObservableCreateEmitter(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    /**
     * Inner, not static, so each a reaches the emitter of the wrapper that created it.
     */
    public class a {
        public void b() {
            emitter.onComplete();
        }
    }

    /**
     * Callers check this before emitting, because a disposed emitter drops further signals.
     */
    public boolean a() {
        return emitter.isDisposed();
    }

    public void d(T value) {
        emitter.onNext(value);
    }

    /**
     * After an error or completion, later signals are ignored; an error after termination goes to
     * RxJava's global error handler.
     */
    public void b(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void setDisposable(Disposable d) {
        emitter.setDisposable(d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        emitter.setCancellable(c);
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    @Override
    public ObservableEmitter<T> serialize() {
        // Returns the underlying emitter's serialized view, not this wrapper, so the short names
        // are not available on it.
        return emitter.serialize();
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return emitter.tryOnError(t);
    }

    @Override
    public void onNext(T value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }
}
