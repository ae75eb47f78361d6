package com.google.android.gms.dynamic;

/** WorkManager's WorkContinuation as the class here extends it (the class here keeps none of its methods). */
public abstract class WorkContinuationBase {
}
