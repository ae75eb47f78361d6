package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** After RecentAppRecorder: the start window's recent list is read again. */
public final class RecentAppsReloadAction implements Action {
    public final HomeActivity a;

    public RecentAppsReloadAction(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        a.getSettingWindow().loadRecentApps();
    }
}
