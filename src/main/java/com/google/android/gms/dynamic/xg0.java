package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface with one callback that receives a AdResponseParcel response.
 */
public interface xg0 extends IInterface {
    void d(AdResponseParcel response);
}
