package com.google.android.gms.dynamic;

import androidx.work.impl.Scheduler;

/** WorkManager's Scheduler under the short names its pieces use: b = cancel. */
public interface km extends Scheduler {
    default void b(String workSpecId) {
        cancel(workSpecId);
    }
}
