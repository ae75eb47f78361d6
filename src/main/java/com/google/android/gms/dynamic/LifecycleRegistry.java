package com.google.android.gms.dynamic;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The lifecycle of a service as the class here drives it: events handed to an androidx LifecycleRegistry. */
public class LifecycleRegistry {
    public final androidx.lifecycle.LifecycleRegistry lifecycle;

    public LifecycleRegistry(LifecycleOwner owner) {
        lifecycle = new androidx.lifecycle.LifecycleRegistry(owner);
    }

    public void dispatch(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
    }
}
