/*
 * Builds the list of hidden apps. It reads the hidden list from AppPreferences, queries apps
 * through AppRepository and keeps each app whose a() result appears in that list.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Item action 14, the hidden-apps tile: the hidden apps, read off the main thread. */
public final class HiddenAppsLoader implements Callable<List<AppEntry>> {
    public final HomeActivity activity;

    public HiddenAppsLoader(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<AppEntry> call() {
        List<String> hidden = AppPreferences.getInstance().getHiddenApps();
        List<AppEntry> apps = new ArrayList<>();
        for (AppEntry app : AppRepository.get(AppObject.instance).queryApps(true)) {
            // The result follows the order of queryApps, not the order of the hidden list.
            // contains scans the list, so the work grows with the hidden count times the app
            // count.
            if (hidden.contains(app.a())) apps.add(app);
        }
        return apps;
    }
}
