package com.google.android.gms.dynamic;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

/** WorkManager's WorkSpec as the controller classes here read it: a = id, j = its constraints (j.a = network type). */
public class WorkSpecInfo {
    public final String a;
    public final j j;

    public WorkSpecInfo(WorkSpec spec) {
        a = spec.id;
        j = new j(spec.constraints);
    }

    public static class j {
        public final Constraints constraints;
        public final WorkNetworkType a;

        public j(Constraints constraints) {
            this.constraints = constraints;
            a = WorkNetworkType.valueOf(constraints.getRequiredNetworkType().name());
        }
    }
}
