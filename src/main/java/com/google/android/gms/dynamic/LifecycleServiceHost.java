/*
 * Service that forwards its own callbacks to a LifecycleRegistry, so that observers see it as a
 * LifecycleOwner. onCreate sends ON_CREATE, onBind and onStart send ON_START, and onDestroy sends
 * ON_STOP followed by ON_DESTROY. Each event is sent before the superclass call where one is made.
 */
package com.google.android.gms.dynamic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleServiceHost extends Service implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry.lifecycle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        registry.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        registry.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        registry.dispatch(Lifecycle.Event.ON_STOP);
        registry.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        registry.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    /**
     * No event is sent here; the platform's default onStartCommand calls the older onStart, which
     * sends ON_START.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
