package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class PasswordToggleCancelListener implements DialogInterface.OnClickListener {
    public static final PasswordToggleCancelListener d = new PasswordToggleCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
