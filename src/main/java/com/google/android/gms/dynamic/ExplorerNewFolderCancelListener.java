package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's new-folder dialog. Shared instance; it keeps no state.
 */
public final class ExplorerNewFolderCancelListener implements DialogInterface.OnClickListener {
    public static final ExplorerNewFolderCancelListener d = new ExplorerNewFolderCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
