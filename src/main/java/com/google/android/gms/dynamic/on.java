package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's StorageNotLowController as the constraint classes here run it: work that needs storage not low waits while it is false. */
public class on extends ConstraintController<Boolean> {
    public on(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.a(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public boolean b(WorkSpecInfo workSpec) {
        return workSpec.j.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
