// Stands in for the Mobile Ads SDK's internal AdLoader.Builder call (play-services-ads, not served): its builder makes a loader that never fills.
package com.google.android.gms.dynamic;

import android.content.Context;

public class al0 {
    public al0(el0 clientApi, Context context, String adUnitId, pf0 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new fa0() {
            @Override
            public void g1(nd0 options) {
            }

            @Override
            public void I0(qh0 listener) {
            }

            @Override
            public void y(ek0 listener) {
            }

            @Override
            public IAdLoader a() {
                return new zb0(new ac0());
            }
        };
    }
}
