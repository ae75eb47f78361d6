/*
 * When a dialog started from SecureSettingsFragment is dismissed, this listener brings one
 * checkbox or the fragment's stored state into line with the fingerprint-hide setting. Both
 * branches read that setting back through the fragment's appSettings.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import androidx.preference.CheckBoxPreference;
import androidx.preference.TwoStatePreference;

public final class FingerprintPasswordDismissListener implements DialogInterface.OnDismissListener {
    public final SecureSettingsFragment d;
    public final CheckBoxPreference e;

    public FingerprintPasswordDismissListener(SecureSettingsFragment fragment, CheckBoxPreference checkBox) {
        this.d = fragment;
        this.e = checkBox;
    }

    /**
     * If p0 is false, the checkbox is set to the opposite of appSettings.isFingerprintHideEnabled(); otherwise s0 records it.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        SecureSettingsFragment fragment = this.d;
        TwoStatePreference checkBox = this.e;
        if (!fragment.p0) {
            // This cast requires the fragment's appSettings to be an AppPreferences.
            checkBox.setChecked(!((AppPreferences) fragment.appSettings).isFingerprintHideEnabled());
        } else {
            fragment.s0 = ((AppPreferences) fragment.appSettings).isFingerprintHideEnabled();
        }
    }
}
