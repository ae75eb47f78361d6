package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's rename dialog. Shared instance; it keeps no state.
 */
public final class oh1 implements DialogInterface.OnClickListener {
    public static final oh1 d = new oh1();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
