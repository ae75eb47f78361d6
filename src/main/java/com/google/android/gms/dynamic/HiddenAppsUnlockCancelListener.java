package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class HiddenAppsUnlockCancelListener implements DialogInterface.OnClickListener {
    public static final HiddenAppsUnlockCancelListener d = new HiddenAppsUnlockCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
