package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the new-account dialog. */
public final class NewAccountCancelListener implements DialogInterface.OnClickListener {
    public static final NewAccountCancelListener d = new NewAccountCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
