// Stands in for the Mobile Ads SDK's LoadAdError (play-services-ads, not served).
package com.google.android.gms.dynamic;

public class LoadAdError {
}
