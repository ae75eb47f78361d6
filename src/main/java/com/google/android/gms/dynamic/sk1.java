package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class sk1 implements DialogInterface.OnClickListener {
    public static final sk1 d = new sk1();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
