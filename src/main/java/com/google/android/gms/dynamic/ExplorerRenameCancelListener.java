package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's rename dialog. Shared instance; it keeps no state.
 */
public final class ExplorerRenameCancelListener implements DialogInterface.OnClickListener {
    public static final ExplorerRenameCancelListener d = new ExplorerRenameCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
