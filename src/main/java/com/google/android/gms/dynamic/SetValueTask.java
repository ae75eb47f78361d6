package com.google.android.gms.dynamic;

import android.os.RemoteException;

public final class SetValueTask extends MeasurementClient.a {
    public final MeasurementClient owner;

    public final String key;
    public final String name;
    public final Object value;
    public final boolean persist;

    public SetValueTask(MeasurementClient owner, String name, String key, Object value, boolean persist) {
        // MeasurementClient.a is an inner class, so the owner is passed as its enclosing instance.
        owner.super(true);
        this.owner = owner;
        this.name = name;
        this.key = key;
        this.value = value;
        this.persist = persist;
    }

    @Override
    public final void a() throws RemoteException {
        RemoteMeasurementService service = owner.h;
        String name = this.name;
        String key = this.key;
        Object value = this.value;
        // The value is passed wrapped in BinderObjectWrapper.
        service.setUserProperty(name, key, new BinderObjectWrapper<>(value), persist, d);
    }

}
