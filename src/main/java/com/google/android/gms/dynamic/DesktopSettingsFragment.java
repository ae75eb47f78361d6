/*
 * Supplies BasePreferenceFragment with the desktop settings screen's preference XML and settings
 * store, with dividers shown.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * The desktop settings screen.
 */
public class DesktopSettingsFragment extends BasePreferenceFragment {

    @Override
    public SharedPreferencesBackend getAppSettings(Context context) {
        // While appSettings is null, each call makes a new AppPreferences, which is not stored
        // here.
        return appSettings != null ? appSettings : new AppPreferences(context);
    }

    @Override
    public int getPreferenceResource() {
        return R.xml.pref_desktop;
    }

    @Override
    public boolean showDividers() {
        return true;
    }
}
