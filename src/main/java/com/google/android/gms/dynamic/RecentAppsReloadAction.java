package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** After RecentAppRecorder: the start window's recent list is read again. */
public final class RecentAppsReloadAction implements Action {
    public final HomeActivity activity;

    public RecentAppsReloadAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSettingWindow().loadRecentApps();
    }
}
