package com.google.android.gms.dynamic;

import android.content.Context;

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
}
