// Stands in for the Mobile Ads SDK's internal mediation adapter creator (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class MediationAdapterCreator implements RemoteAdapterCreator {
}
