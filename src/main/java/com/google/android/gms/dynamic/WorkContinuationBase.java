package com.google.android.gms.dynamic;

/** WorkManager's WorkContinuation as its piece extends it (the piece keeps none of its methods). */
public abstract class WorkContinuationBase {
}
