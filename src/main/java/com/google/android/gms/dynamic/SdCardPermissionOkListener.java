package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.HomeActivity;

/**
 * OK of the explorer's SD-card permission dialog: asks the system's folder picker for the card's
 * tree; HomeActivity stores the answer under request 1212. Shared instance; it keeps no state.
 */
public final class SdCardPermissionOkListener implements DialogInterface.OnClickListener {
    public static final SdCardPermissionOkListener d = new SdCardPermissionOkListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (HomeActivity.instance != null) {
            HomeActivity.instance.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 1212);
        }
    }
}
