package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Binder interface with one callback that receives a ck0 response.
 */
public interface xg0 extends IInterface {
    void d(ck0 response);
}
