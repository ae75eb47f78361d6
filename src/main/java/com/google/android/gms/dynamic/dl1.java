package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel of a hidden-apps password dialog: closes it.
 */
public final class dl1 implements DialogInterface.OnClickListener {
    public static final dl1 d = new dl1();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
