package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowSettingView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the recent apps for the settings window, newest first; none while the recent list is
 * turned off in the task bar settings.
 */
public final class SettingsWindowRecentLoader implements Callable<List<RecentAppEntry>> {
    public final WindowSettingView window;

    public SettingsWindowRecentLoader(WindowSettingView view) {
        this.window = view;
    }

    @Override
    public List<RecentAppEntry> call() {
        if (!AppPreferences.getInstance().a(R.string.pref_key__recent_enable, true)) return new ArrayList<>();
        return LauncherServices.c().getRecentApps();
    }
}
