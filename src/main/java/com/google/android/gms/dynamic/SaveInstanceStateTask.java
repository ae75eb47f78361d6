package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveInstanceStateTask extends MeasurementClient.a {
    public final MeasurementClient.b j;
    public final Activity h;
    public final IBundleReceiver i;

    public SaveInstanceStateTask(MeasurementClient.b owner, Activity activity, IBundleReceiver callback) {
        owner.this$0.super(true);
        this.j = owner;
        this.h = activity;
        this.i = callback;
    }

    /**
     * Forwards the activity (wrapped in BinderObjectWrapper), callback i and the inherited e to the owner's
     * service; may throw RemoteException.
     */
    @Override
    public final void a() throws RemoteException {
        RemoteMeasurementService service = j.this$0.h;
        Activity activity = this.h;
        service.e1(new BinderObjectWrapper<>(activity), i, this.e);
    }

}
