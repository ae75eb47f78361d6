/*
 * Finishes the shortcut picker when its dialog is cancelled. A pick closes the dialog through
 * dismiss(), which does not fire onCancel, so this listener only ends the picker when the user
 * backs out without choosing.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.computerlauncher.activity.SelectShortcutActivity;

/** The pick dialog was cancelled: the picker closes. */
public final class ShortcutPickCancelListener implements DialogInterface.OnCancelListener {
    public final SelectShortcutActivity activity;

    public ShortcutPickCancelListener(SelectShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
