package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * io.reactivex.internal.functions.Functions.
 */
public final class dx1 {
    /** EMPTY_ACTION. */
    public static final Action b = Functions.EMPTY_ACTION;
    /** emptyConsumer(). */
    public static final Consumer<Object> c = Functions.emptyConsumer();
    /** ON_ERROR_MISSING. */
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;
}
