package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * OK of the password asked before a password option (or the fingerprint option) changes: the right password lets the
 * change stand (p0), a wrong one says so and the dismiss listener undoes the change.
 */
public final class PasswordOptionOkListener implements DialogInterface.OnClickListener {
    public final SecureSettingsFragment fragment;
    public final EditText input;

    public PasswordOptionOkListener(SecureSettingsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.p0 = AppPreferences.getInstance().getPassword().equals(String.valueOf(input.getText()));
        if (!fragment.p0) {
            Toast.makeText(fragment.getContext(), R.string.password_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
