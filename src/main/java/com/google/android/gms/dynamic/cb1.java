package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/** Request 1248's icon (ub1) applied to the pending item, as ua1 applies ac1's. */
public final class cb1 implements Consumer<String> {
    public final HomeActivity a;

    public cb1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void accept(String path) {
        new ua1(a).accept(path);
    }
}
