package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel in the "install this app" dialog.
 */
public final class InstallAppCancelListener implements DialogInterface.OnClickListener {
    public static final InstallAppCancelListener d = new InstallAppCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
