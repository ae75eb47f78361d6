package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * An empty IInterface.
 */
public interface xj0 extends IInterface {
}
