package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The appearance settings screen.
 */
public class el1 extends BasePreferenceFragment {

    @Override
    public h52 getAppSettings(Context context) {
        return appSettings != null ? appSettings : new AppPreferences(context);
    }

    @Override
    public int getPreferenceResource() {
        return R.xml.pref_appearance;
    }

    @Override
    public boolean showDividers() {
        return true;
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onPreferenceChanged(sharedPreferences, key);
        switch (key) {
            case "pref_navigation_bar_enable":
            case "pref_navigation_bar_color":
                try {
                    HomeActivity.placeholder.updateNavigationBar();
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
