package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * A language picked: its name (shown on the row) and its code (the launcher applies it when it
 * starts) are stored.
 */
public final class LanguagePickedListener implements LanguagePickerDialog.LanguagePickedCallback {
    public final MainSettingsActivity activity;

    public LanguagePickedListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguagePicked(String name, String code) {
        AppPreferences settings = AppPreferences.getInstance();
        settings.putString(R.string.pref_local_value, name);
        settings.putString(R.string.pref_key__language, code);
        activity.refreshLanguageLabel();
    }
}
