package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.preference.CheckBoxPreference;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * Closing the password check of a password option: without the right password the checkbox goes
 * back; with it, type 2 (the hidden-apps password) takes effect at once.
 */
public final class PasswordCheckDismissListener implements DialogInterface.OnDismissListener {
    public final SecureSettingsFragment fragment;
    public final int type;
    public final CheckBoxPreference preference;

    public PasswordCheckDismissListener(SecureSettingsFragment fragment, int type, CheckBoxPreference preference) {
        this.fragment = fragment;
        this.type = type;
        this.preference = preference;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppPreferences prefs = AppPreferences.getInstance();
        boolean checked = type == 1 ? prefs.a(R.string.pref_enable_pass_word, false) : prefs.isPasswordHideEnabled();
        if (!fragment.p0) {
            preference.setChecked(!checked);
        } else if (type == 2) {
            fragment.hiddenAppsLocked = !TextUtils.isEmpty(prefs.getPassword()) && checked;
        }
    }
}
