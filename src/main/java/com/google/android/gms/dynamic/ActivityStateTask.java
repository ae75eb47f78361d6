package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStateTask extends MeasurementClient.a
{
    public final MeasurementClient.b i;
    public final Activity h;

    public ActivityStateTask(final MeasurementClient.b owner, final Activity activity) {
        // MeasurementClient.a is an inner class, so its constructor needs the enclosing instance taken from
        // owner.
        owner.this$0.super(true);
        this.i = owner;
        this.h = activity;
    }

    @Override
    public final void a() throws RemoteException {
        RemoteMeasurementService service = this.i.this$0.h;
        service.a1(new BinderObjectWrapper<>(this.h), e);
    }
}
