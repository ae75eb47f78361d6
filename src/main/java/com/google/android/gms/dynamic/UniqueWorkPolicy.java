package com.google.android.gms.dynamic;

import androidx.work.ExistingWorkPolicy;

/** WorkManager's ExistingWorkPolicy under the short name the classes here use. */
public final class UniqueWorkPolicy {
    public static final UniqueWorkPolicy KEEP = new UniqueWorkPolicy(ExistingWorkPolicy.KEEP);
    public final ExistingWorkPolicy policy;

    public UniqueWorkPolicy(ExistingWorkPolicy policy) {
        this.policy = policy;
    }
}
