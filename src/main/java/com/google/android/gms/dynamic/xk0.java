package com.google.android.gms.dynamic;

import android.content.Context;

public final class xk0 extends fl0 {
    public final el0 f;
    public final Context b;
    public final mk0 c;
    public final String d;
    public final rf0 e;

    public xk0(el0 creator, Context context, mk0 adRequest, String adUnitId, rf0 extras) {
        this.f = creator;
        this.b = context;
        this.c = adRequest;
        this.d = adUnitId;
        this.e = extras;
    }

    @Override
    public final Object a() {
        // Calls el0.b with "banner", then returns a new cc0.
        el0.b(this.b, "banner");
        return new cc0();
    }

    @Override
    public final Object b() {
        // Builds through f.a with the same arguments and 1.
        return this.f.a.c(this.b, this.c, this.d, this.e, 1);
    }

    @Override
    public final Object c(pa0 pa0) {
        Context context = this.b;
        // The context is wrapped in d90; 210890000 is passed as is.
        return pa0.B1(new d90<>(context), this.c, this.d, this.e, 210890000);
    }
}
