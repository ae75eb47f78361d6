package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * Shared listener of the properties dialog's OK button; use the single instance in d.
 */
public final class PropertiesOkListener implements DialogInterface.OnClickListener {
    public static final PropertiesOkListener d = new PropertiesOkListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
