package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class PasswordChangeCancelListener implements DialogInterface.OnClickListener {
    public static final PasswordChangeCancelListener d = new PasswordChangeCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
