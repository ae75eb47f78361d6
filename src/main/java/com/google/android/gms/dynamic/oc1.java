package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel in the "install this app" dialog.
 */
public final class oc1 implements DialogInterface.OnClickListener {
    public static final oc1 d = new oc1();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
