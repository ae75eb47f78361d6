package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's NetworkMeteredController as the constraint classes here run it. */
public class MeteredNetworkConstraint extends ConstraintController<en> {
    public static final String TAG = WorkLogger.e("NetworkMeteredCtrlr");

    public MeteredNetworkConstraint(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.a(context, taskExecutor).c);
    }

    @Override
    public boolean b(WorkSpecInfo workSpec) {
        return workSpec.j.a == WorkNetworkType.METERED;
    }

    /** Constrained while not connected; from API 26 also while the network is not metered. */
    @Override
    public boolean c(en state) {
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.c().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.a;
        }
        return !state.a || !state.c;
    }
}
