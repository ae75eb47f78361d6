package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of the explorer's new-folder dialog. Shared instance; it keeps no state.
 */
public final class uh1 implements DialogInterface.OnClickListener {
    public static final uh1 d = new uh1();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
