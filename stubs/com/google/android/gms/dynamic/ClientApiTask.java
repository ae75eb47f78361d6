// Stands in for the Mobile Ads SDK's internal remote-call helper (play-services-ads-lite, not served); no ad is ever served.
package com.google.android.gms.dynamic;

/** One ads call made three ways: a() when no service is reachable, b() in this process, c(..) through the client API. */
public abstract class ClientApiTask {
    public abstract Object a();

    public abstract Object b();

    public abstract Object c(RemoteClientApi clientApi);
}
