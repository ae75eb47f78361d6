// Stands in for the Mobile Ads SDK's internal no-op IAdLoader (play-services-ads, not served): loads nothing.
package com.google.android.gms.dynamic;

public class zb0 implements IAdLoader {
    public zb0(ac0 builder) {
    }

    @Override
    public void q(AdRequestParcel request) {
    }
}
