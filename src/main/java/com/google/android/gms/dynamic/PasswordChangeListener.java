/*
 * Checks run in order, and the first failure shows its toast and stops: the old password for type
 * 2, then emptiness and the match. On success the new password is stored and the fragment's lock
 * flag is read back from preferences.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * OK of the set/change password dialog: type 2 needs the current password first; the new one must
 * be given twice alike and not be empty.
 */
public final class PasswordChangeListener implements DialogInterface.OnClickListener {
    public final SecureSettingsFragment fragment;
    public final int type;
    public final EditText newPassword;
    public final EditText confirmPassword;
    public final EditText oldPassword;

    public PasswordChangeListener(SecureSettingsFragment fragment, int type, EditText newPassword, EditText confirmPassword, EditText oldPassword) {
        this.fragment = fragment;
        this.type = type;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.oldPassword = oldPassword;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences prefs = AppPreferences.getInstance();
        String password = String.valueOf(newPassword.getText());
        // Any type other than 2 skips the old-password check; e.g. type 1 with a wrong old entry
        // still goes on to the match test.
        if (type == 2 && !prefs.getPassword().equals(String.valueOf(oldPassword.getText()))) {
            Toast.makeText(fragment.getContext(), R.string.password_wrong, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password) || !password.equals(String.valueOf(confirmPassword.getText()))) {
            Toast.makeText(fragment.getContext(), R.string.password_mismatch, Toast.LENGTH_SHORT).show();
        } else {
            prefs.setPassword(password);
            // Read back after saving, so the lock flag follows the stored preference; a refused
            // entry leaves it as it was.
            fragment.hiddenAppsLocked = prefs.isPasswordHideEnabled();
        }
    }
}
