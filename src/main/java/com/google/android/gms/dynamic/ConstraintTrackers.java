package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's Trackers as the controller classes here use them: a = battery charging, b = battery not low,
 * c = network state, d = storage not low.
 */
public class ConstraintTrackers {
    public final ConstraintTrackerBridge<Boolean> a;
    public final ConstraintTrackerBridge<Boolean> b;
    public final ConstraintTrackerBridge<en> c;
    public final ConstraintTrackerBridge<Boolean> d;

    public ConstraintTrackers(Trackers trackers) {
        a = new ConstraintTrackerBridge<>(trackers.getBatteryChargingTracker(), v -> (Boolean) v);
        b = new ConstraintTrackerBridge<>(trackers.getBatteryNotLowTracker(), v -> (Boolean) v);
        c = new ConstraintTrackerBridge<>(trackers.getNetworkStateTracker(), v -> new en((NetworkState) v));
        d = new ConstraintTrackerBridge<>(trackers.getStorageNotLowTracker(), v -> (Boolean) v);
    }

    public static ConstraintTrackers a(Context context, TaskExecutor taskExecutor) {
        return new ConstraintTrackers(Trackers.getInstance(context, taskExecutor));
    }
}
