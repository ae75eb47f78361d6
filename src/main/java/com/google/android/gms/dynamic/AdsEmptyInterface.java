package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * An empty IInterface.
 */
public interface AdsEmptyInterface extends IInterface {
}
