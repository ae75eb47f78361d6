package com.google.android.gms.dynamic;

/**
 * play-services-basement's ObjectWrapper (final there, with a private constructor) under the short name its
 * callers use: new d90<>(x) wraps x for a binder call.
 */
public final class d90<T> extends IObjectWrapper.Stub {
    private final T value;

    public d90(T value) {
        this.value = value;
    }
}
