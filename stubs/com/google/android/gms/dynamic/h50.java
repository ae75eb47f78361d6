// Stands in for the Mobile Ads SDK's AdListener (play-services-ads, not served).
package com.google.android.gms.dynamic;

/** d = onAdFailedToLoad */
public abstract class h50 {
    public void d(r50 error) {
    }
}
