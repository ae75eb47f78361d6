package com.google.android.gms.dynamic;

/**
 * RxJava's DisposableHelper under the short names its piece calls: a = dispose the emitter. The real emitter that
 * iy1 hands on to has disposed itself already when it completed, so nothing is left to do.
 */
public final class zw1 {
    public static void a(iy1<?> emitter) {
    }
}
