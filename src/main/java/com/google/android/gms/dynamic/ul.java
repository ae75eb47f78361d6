package com.google.android.gms.dynamic;

import androidx.work.ExistingWorkPolicy;

/** WorkManager's ExistingWorkPolicy under the short name its pieces use. */
public final class ul {
    public static final ul KEEP = new ul(ExistingWorkPolicy.KEEP);
    public final ExistingWorkPolicy policy;

    public ul(ExistingWorkPolicy policy) {
        this.policy = policy;
    }
}
