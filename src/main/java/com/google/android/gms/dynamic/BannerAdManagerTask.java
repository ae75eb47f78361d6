/*
 * Holds one banner request (context, requested size, ad unit id and adapter creator) and gives
 * ClientApiTask three ways to turn it into a result. a() returns a NoOpAdManager, b() goes through
 * the broker's a field, and c() goes through a RemoteClientApi.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

public final class BannerAdManagerTask extends ClientApiTask {
    public final ClientApiBroker f;
    public final Context b;
    public final RequestedAdSize c;
    public final String d;
    public final RemoteAdapterCreator e;

    public BannerAdManagerTask(ClientApiBroker creator, Context context, RequestedAdSize adRequest, String adUnitId, RemoteAdapterCreator extras) {
        this.f = creator;
        this.b = context;
        this.c = adRequest;
        this.d = adUnitId;
        this.e = extras;
    }

    @Override
    public final Object a() {
        // Calls ClientApiBroker.b with "banner", then returns a new NoOpAdManager.
        ClientApiBroker.b(this.b, "banner");
        return new NoOpAdManager();
    }

    @Override
    public final Object b() {
        // Passes the same four request values as c(), but the context goes unwrapped and 1 takes
        // the place of 210890000.
        return this.f.a.c(this.b, this.c, this.d, this.e, 1);
    }

    @Override
    public final Object c(RemoteClientApi remoteApi) {
        Context context = this.b;
        // The context is wrapped in BinderObjectWrapper; 210890000 is passed as is.
        return remoteApi.B1(new BinderObjectWrapper<>(context), this.c, this.d, this.e, 210890000);
    }
}
