package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel in the glance title dialog.
 */
public final class ea1 implements DialogInterface.OnClickListener {
    public static final ea1 d = new ea1();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
