/*
 * Creates a WorkManager worker by reflection from its class name, using its (Context,
 * WorkerParameters) constructor. A missing class or a failed construction is logged and returns
 * null.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * <p>WorkerFactory</p>
 */
public abstract class WorkerFactory {

    public static final String a = WorkLogger.e("WorkerFactory");

    /**
     * Creates a {@link ListenableWorker} by class name, or returns null if that fails.
     */
    public final ListenableWorker a(Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> workerClass = null;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker;
            // only ClassNotFoundException is caught here, so that exception propagates.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException e) {
            WorkLogger.c().b(a, StringUtils.concat("Class not found: ", workerClassName));
            return null;
        }

        Constructor<? extends ListenableWorker> constructor;
        try {
            // Any reflection failure, including a missing constructor or an exception thrown by
            // the worker's constructor, is caught below.
            constructor = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
            return constructor.newInstance(appContext, workerParameters);
        } catch (Exception e) {
            WorkLogger.c().b(a, StringUtils.concat("Could not instantiate ", workerClassName), e);
            return null;
        }
    }
}
