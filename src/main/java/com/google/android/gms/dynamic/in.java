package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's BatteryNotLowController as the constraint classes here run it: work that needs battery not low waits while it is false. */
public class in extends ConstraintController<Boolean> {
    public in(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.a(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public boolean b(WorkSpecInfo workSpec) {
        return workSpec.j.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
