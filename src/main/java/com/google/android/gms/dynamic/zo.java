package com.google.android.gms.dynamic;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's TaskExecutor under the short name its pieces use. */
public interface zo extends TaskExecutor {
}
