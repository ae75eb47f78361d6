/*
 * Work-constraint check for jobs needing an unmetered network: b selects those specs, and c reads
 * the shared network state from ConstraintTrackers.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor executor) {
        super(ConstraintTrackers.a(context, executor).c);
    }

    @Override
    public boolean b(WorkSpecInfo spec) {
        // Only specs whose j.a is UNMETERED are matched.
        return spec.j.a == WorkNetworkType.UNMETERED;
    }

    @Override
    public boolean c(Object o) {
        en state = (en) o;
        // True means still constrained: either not connected, or flag c is set, the same flag the
        // metered check needs true; connected with c false gives false.
        return (!state.a || state.c);
    }
}
