package com.google.android.gms.dynamic;

import androidx.work.impl.WorkerWrapper;

/** WorkManager's WorkerWrapper under the short names the classes here call: b = interrupt. */
public class WorkerWrapperHandle {
    public final WorkerWrapper wrapper;

    public WorkerWrapperHandle(WorkerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void b() {
        wrapper.interrupt();
    }
}
