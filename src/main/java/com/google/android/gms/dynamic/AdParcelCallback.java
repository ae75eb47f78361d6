package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface with one callback that receives a AdResponseParcel response.
 */
public interface AdParcelCallback extends IInterface {
    void d(AdResponseParcel response);
}
