/*
 * Handles OK in the secure settings password dialog. It compares the typed text with the stored
 * password. On a match it starts HideAppsActivity without a transition; otherwise it shows a short
 * password_wrong toast.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.activity.HideAppsActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * OK of the password that guards the hidden apps: the right password opens them.
 */
public final class HiddenAppsPasswordListener implements DialogInterface.OnClickListener {
    public final SecureSettingsFragment fragment;
    public final EditText input;

    public HiddenAppsPasswordListener(SecureSettingsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The comparison is exact and case-sensitive with no trimming, so a typed password with a
        // trailing space does not match.
        if (AppPreferences.getInstance().getPassword().equals(String.valueOf(input.getText()))) {
            Intent intent = new Intent(fragment.getActivity(), HideAppsActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION skips the window transition when HideAppsActivity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            fragment.startActivity(intent);
        } else {
            Toast.makeText(fragment.getContext(), R.string.password_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
