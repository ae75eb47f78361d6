package com.selsalor.computerlauncher.activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.SecureSettingsFragment;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The privacy settings screen: the hidden apps and their password or fingerprint (SecureSettingsFragment).
 */
public class SecureSettingsActivity extends MisSettingsActivity {

    @Override
    public int title() {
        return R.string.pref_title__privacy;
    }

    @Override
    public Fragment screen() {
        return new SecureSettingsFragment();
    }

    @Override
    public String tag() {
        return "SecureSettingFragment";
    }
}
