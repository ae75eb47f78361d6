/*
 * Keeps MisSettingsActivity's layout, toolbar and fragment setup, and changes only the title, the
 * preference xml loaded into Screen and the fragment tag.
 */
package com.selsalor.computerlauncher.activity;

import androidx.fragment.app.Fragment;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * The new-feature settings screen.
 */
public class NewFeatureSettingsActivity extends MisSettingsActivity {

    @Override
    public int title() {
        return R.string.pref_title__new_feature;
    }

    @Override
    public Fragment screen() {
        return Screen.of(R.xml.pref_new_feature);
    }

    @Override
    public String tag() {
        return "NewFeatureSettingFragment";
    }
}
