package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Cancel in the glance title dialog.
 */
public final class GlanceTitleCancelListener implements DialogInterface.OnClickListener {
    public static final GlanceTitleCancelListener d = new GlanceTitleCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
