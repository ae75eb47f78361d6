/*
 * Wraps WorkManager's four trackers in bridges. Each bridge maps the library's state value to the
 * type the controllers here use. Controllers get the set through a.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's Trackers as the controller classes here use them: the battery charging, battery not low
 * and storage not low trackers, and c = network state.
 */
public class ConstraintTrackers {
    public final ConstraintTrackerBridge<Boolean> batteryChargingTracker;
    public final ConstraintTrackerBridge<Boolean> batteryNotLowTracker;
    public final ConstraintTrackerBridge<en> c;
    public final ConstraintTrackerBridge<Boolean> storageNotLowTracker;

    public ConstraintTrackers(Trackers trackers) {
        batteryChargingTracker = new ConstraintTrackerBridge<>(trackers.getBatteryChargingTracker(), v -> (Boolean) v);
        batteryNotLowTracker = new ConstraintTrackerBridge<>(trackers.getBatteryNotLowTracker(), v -> (Boolean) v);
        // Only the network tracker converts its value, building an en from the library's
        // NetworkState. The other three trackers cast their value to Boolean.
        c = new ConstraintTrackerBridge<>(trackers.getNetworkStateTracker(), v -> new en((NetworkState) v));
        storageNotLowTracker = new ConstraintTrackerBridge<>(trackers.getStorageNotLowTracker(), v -> (Boolean) v);
    }

    public static ConstraintTrackers a(Context context, TaskExecutor taskExecutor) {
        // Each call builds new bridges, so controllers made through separate calls never share a
        // bridge's listener set.
        return new ConstraintTrackers(Trackers.getInstance(context, taskExecutor));
    }
}
