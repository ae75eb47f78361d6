package com.google.android.gms.dynamic;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/** WorkManager's WorkRequest under the short names its pieces use: a() = getStringId(). */
public abstract class em extends WorkRequest {
    protected em(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public String a() {
        return getStringId();
    }
}
