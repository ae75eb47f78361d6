/*
 * A dialog click listener that keeps no state of its own, so the single shared instance in d can
 * serve every dialog that installs it.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

/**
 * Shared listener; use the single instance in d.
 */
public final class PropertiesItemClickListener implements DialogInterface.OnClickListener {
    public static final PropertiesItemClickListener d = new PropertiesItemClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = BuildInGalleryActivity.UNSET_INDEX;
    }

}
