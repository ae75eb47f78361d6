package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Shared listener of the properties dialog's OK button; use the single instance in d.
 */
public final class pp1 implements DialogInterface.OnClickListener {
    public static final pp1 d = new pp1();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
