// Stands in for the Mobile Ads SDK's AdListener (play-services-ads, not served).
package com.google.android.gms.dynamic;

/** d = onAdFailedToLoad */
public abstract class AdListener {
    public void d(LoadAdError error) {
    }
}
