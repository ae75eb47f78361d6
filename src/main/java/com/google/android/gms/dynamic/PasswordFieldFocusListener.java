/*
 * Holds the field and acts only when focus arrives, posting the keyboard request to the field's
 * message queue.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the keyboard for the hidden-apps password field once it has the focus.
 */
public final class PasswordFieldFocusListener implements View.OnFocusChangeListener {
    public final SecureSettingsFragment fragment;
    public final EditText input;

    public PasswordFieldFocusListener(SecureSettingsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) return;
        // Posting runs the request on a later pass of the UI thread, after this focus callback has
        // returned.
        input.post(() -> {
            InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, in which case nothing happens; SHOW_IMPLICIT lets
            // the system decline to show the keyboard.
            if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}
