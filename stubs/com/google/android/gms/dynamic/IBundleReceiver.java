// Stands in for the measurement SDK's internal bundle-receiver callback (not served).
package com.google.android.gms.dynamic;

import android.os.Bundle;

/** Receives a bundle from the measurement service: Q1. */
public interface IBundleReceiver {
    void Q1(Bundle bundle);
}
