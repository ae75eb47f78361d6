package com.google.android.gms.dynamic;

import java.util.concurrent.ExecutorService;

/**
 * The executor the billing setup runs on, made when first needed.
 */
public final class BillingExecutorHolder {
    public static volatile ExecutorService a;
}
