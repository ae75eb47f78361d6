package com.google.android.gms.dynamic;

/**
 * RxJava's DisposableHelper under the short names the class here calls: a = dispose the emitter. The real emitter that
 * ObservableCreateEmitter hands on to has disposed itself already when it completed, so nothing is left to do.
 */
public final class EmitterDisposer {
    public static void a(ObservableCreateEmitter<?> emitter) {
    }
}
