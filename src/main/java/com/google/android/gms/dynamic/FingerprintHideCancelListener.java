package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class FingerprintHideCancelListener implements DialogInterface.OnClickListener {
    public static final FingerprintHideCancelListener d = new FingerprintHideCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
