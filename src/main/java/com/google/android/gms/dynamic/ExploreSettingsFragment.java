/*
 * Gives the explorer's settings screen its preference layout and dividers, and pushes two changed
 * settings straight into the open explorer window. A grid-size change reapplies the stored grid
 * size, and a sidebar-width change reapplies the guideline position. Any exception while reaching
 * the explorer window is ignored, so the setting stays stored even when no window can take it.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The file explorer settings screen.
 */
public class ExploreSettingsFragment extends BasePreferenceFragment {

    @Override
    public SharedPreferencesBackend getAppSettings(Context context) {
        // Reuses the appSettings already held, and builds a new AppPreferences only when none is
        // set yet.
        return appSettings != null ? appSettings : new AppPreferences(context);
    }

    @Override
    public int getPreferenceResource() {
        return R.xml.pref_explore;
    }

    @Override
    public boolean showDividers() {
        return true;
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The base handling runs first; the switch then only adds the live update to the explorer.
        super.onPreferenceChanged(sharedPreferences, key);
        switch (key) {
            case "pref_key__ex_grid_size":
                try {
                    // The size is read back from the stored preferences rather than from the
                    // sharedPreferences argument.
                    HomeActivity.placeholder.getExploreWindow().setGridSize(AppPreferences.getInstance().getExplorerGridSize());
                } catch (Exception ignored) {
                }
                break;
            case "pref_key__ex_guildline_size":
                try {
                    HomeActivity.placeholder.getExploreWindow().setGuidelinePosition(
                            AppPreferences.getInstance().c(R.string.pref_key__ex_guildline_size, 38));
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
