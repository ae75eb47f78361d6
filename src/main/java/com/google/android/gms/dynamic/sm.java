package com.google.android.gms.dynamic;

import androidx.work.impl.WorkerWrapper;

/** WorkManager's WorkerWrapper under the short names its pieces call: b = interrupt. */
public class sm {
    public final WorkerWrapper wrapper;

    public sm(WorkerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void b() {
        wrapper.interrupt();
    }
}
