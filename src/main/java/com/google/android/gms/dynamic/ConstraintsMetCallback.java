package com.google.android.gms.dynamic;

import androidx.work.impl.constraints.WorkConstraintsCallback;

import java.util.List;

/** WorkManager's WorkConstraintsCallback under the short names the classes here use: d = not met, e = met. */
public interface ConstraintsMetCallback extends WorkConstraintsCallback {
    default void d(List<String> workSpecIds) {
        onAllConstraintsNotMet(workSpecIds);
    }

    default void e(List<String> workSpecIds) {
        onAllConstraintsMet(workSpecIds);
    }
}
