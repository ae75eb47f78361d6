// Stands in for the Mobile Ads SDK's internal IMediationAdapterListener (play-services-ads-lite, not served).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/** What a mediation adapter reports back to. */
public interface MediationListener extends IInterface {
}
