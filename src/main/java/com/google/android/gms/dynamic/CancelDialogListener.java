package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * A dialog button that only cancels the dialog (the explorer's properties OK and its rename, new-folder
 * and SD-card Cancel). Shared instance; it keeps no state.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener d = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
