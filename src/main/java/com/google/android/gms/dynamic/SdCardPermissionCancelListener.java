package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's SD-card permission dialog. Shared instance; it keeps no state.
 */
public final class SdCardPermissionCancelListener implements DialogInterface.OnClickListener {
    public static final SdCardPermissionCancelListener d = new SdCardPermissionCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
