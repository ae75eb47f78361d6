package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * OK of the explorer's properties dialog: closes it. Shared instance; it keeps no state.
 */
public final class mh1 implements DialogInterface.OnClickListener {
    public static final mh1 d = new mh1();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
