package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * OK of the explorer's properties dialog: closes it. Shared instance; it keeps no state.
 */
public final class ExplorerPropertiesOkListener implements DialogInterface.OnClickListener {
    public static final ExplorerPropertiesOkListener d = new ExplorerPropertiesOkListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
