package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's Trackers as its controller pieces use them: a = battery charging, b = battery not low,
 * c = network state, d = storage not low.
 */
public class vn {
    public final sn<Boolean> a;
    public final sn<Boolean> b;
    public final sn<en> c;
    public final sn<Boolean> d;

    public vn(Trackers trackers) {
        a = new sn<>(trackers.getBatteryChargingTracker(), v -> (Boolean) v);
        b = new sn<>(trackers.getBatteryNotLowTracker(), v -> (Boolean) v);
        c = new sn<>(trackers.getNetworkStateTracker(), v -> new en((NetworkState) v));
        d = new sn<>(trackers.getStorageNotLowTracker(), v -> (Boolean) v);
    }

    public static vn a(Context context, TaskExecutor taskExecutor) {
        return new vn(Trackers.getInstance(context, taskExecutor));
    }
}
