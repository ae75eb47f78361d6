package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the new-account dialog. */
public final class l91 implements DialogInterface.OnClickListener {
    public static final l91 d = new l91();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
