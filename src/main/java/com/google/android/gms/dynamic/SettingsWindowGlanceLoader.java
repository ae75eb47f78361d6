/*
 * A Callable that returns the glance item list from LauncherServices.c(), so the read runs on
 * whatever thread the caller subscribes it on.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the stored glance items for the settings window.
 */
public final class SettingsWindowGlanceLoader implements Callable<List<GlanceItem>> {
    public final WindowSettingView window;

    public SettingsWindowGlanceLoader(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public List<GlanceItem> call() {
        // The list is returned as given, with no copy or filtering here.
        return LauncherServices.c().getGlanceApps();
    }
}
