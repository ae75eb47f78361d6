package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog (the Cancel of the password, glance title, new-account
 * and install dialogs). Shared instance; it keeps no state.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener d = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
