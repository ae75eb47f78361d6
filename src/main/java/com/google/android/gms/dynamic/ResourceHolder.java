/*
 * A generic interface for a resource that reports its class and size, returns its value, and can
 * be recycled.
 */
package com.google.android.gms.dynamic;

public interface ResourceHolder<Z> {

    Class<Z> getResourceClass();

    void recycle();

    Z get();

    int getSize();
}
