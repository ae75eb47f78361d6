package com.google.android.gms.dynamic;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.
 */
public final class ay1 {
    public static final Consumer<Subscription> INSTANCE = FlowableInternalHelper.RequestMax.INSTANCE;
}
