// Stands in for the Mobile Ads SDK's internal IAdapterInitializationCallback (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/** What an adapter tells when it has initialized. */
public interface InitializationCallback extends IInterface {
}
