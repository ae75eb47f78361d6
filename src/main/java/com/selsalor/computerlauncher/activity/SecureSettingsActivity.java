package com.selsalor.computerlauncher.activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.ml1;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The privacy settings screen: the hidden apps and their password or fingerprint (ml1).
 */
public class SecureSettingsActivity extends MisSettingsActivity {

    @Override
    public int title() {
        return R.string.pref_title__privacy;
    }

    @Override
    public Fragment screen() {
        return new ml1();
    }

    @Override
    public String tag() {
        return "SecureSettingFragment";
    }
}
