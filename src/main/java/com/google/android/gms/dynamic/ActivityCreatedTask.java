/*
 * Forwards an activity-created event to the measurement service held by the enclosing client,
 * passing the activity wrapped in a binder wrapper and a filtered copy of its extras.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask extends MeasurementClient.a {
    public final MeasurementClient.b j;
    public final Bundle h;
    public final Activity i;

    /**
     * Runs as an inner instance of the owner's enclosing client, so the super call is qualified by
     * that outer instance.
     */
    public ActivityCreatedTask(MeasurementClient.b owner, Bundle extras, Activity activity) {
        owner.outer.super(true);
        this.j = owner;
        this.h = extras;
        this.i = activity;
    }

    @Override
    public final void a() throws RemoteException {
        // Stays null when there are no extras; otherwise a new bundle carries only the
        // screen-service entry, and only when that entry is itself a Bundle.
        Bundle bundle = null;
        if (this.h != null) {
            bundle = new Bundle();
            if (this.h.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.h.get("com.google.app_measurement.screen_service");
                if ((obj instanceof Bundle)) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        }
        this.j.outer.h.onActivityCreated(new BinderObjectWrapper<>(this.i), bundle,
                e);
    }
}
