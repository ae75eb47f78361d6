package com.google.android.gms.dynamic;

/**
 * play-services-basement's ObjectWrapper (final there, with a private constructor) under the short name its
 * callers use: new BinderObjectWrapper<>(x) wraps x for a binder call.
 */
public final class BinderObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T value;

    public BinderObjectWrapper(T value) {
        this.value = value;
    }
}
