package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's BatteryChargingController as the constraint classes here run it: work that needs charging waits while it is false. */
public class ChargingConstraint extends ConstraintController<Boolean> {
    public ChargingConstraint(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.a(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    public boolean b(WorkSpecInfo workSpec) {
        return workSpec.j.constraints.requiresCharging();
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
