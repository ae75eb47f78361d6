package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's SD-card permission dialog. Shared instance; it keeps no state.
 */
public final class ph1 implements DialogInterface.OnClickListener {
    public static final ph1 d = new ph1();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
