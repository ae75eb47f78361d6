package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** After hb1: the start window's recent list is read again. */
public final class sa1 implements Action {
    public final HomeActivity a;

    public sa1(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        a.getSettingWindow().loadRecentApps();
    }
}
