package com.google.android.gms.dynamic;

import androidx.work.WorkInfo;

/** WorkManager's WorkInfo.State under the short name the classes here use. */
public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public WorkInfo.State state() {
        return WorkInfo.State.valueOf(name());
    }

    public static WorkInfoState of(WorkInfo.State state) {
        return state == null ? null : valueOf(state.name());
    }
}
