package com.google.android.gms.dynamic;

import io.reactivex.ObservableEmitter;

/** RxJava's ObservableEmitter under the short name its piece uses. */
public interface cw1<T> extends ObservableEmitter<T> {
}
