package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's NetworkConnectedController as the constraint classes here run it. */
public class ConnectedNetworkConstraint extends ConstraintController<en> {
    public ConnectedNetworkConstraint(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.a(context, taskExecutor).c);
    }

    @Override
    public boolean b(WorkSpecInfo workSpec) {
        return workSpec.j.a == WorkNetworkType.CONNECTED;
    }

    /** Constrained while not connected; from API 26 also while the network is not validated. */
    @Override
    public boolean c(en state) {
        return Build.VERSION.SDK_INT >= 26 ? !state.a || !state.validated : !state.a;
    }
}
