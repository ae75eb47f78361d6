// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): what the check tells (LibraryListener); with no update it says so when asked to.
package com.google.android.gms.dynamic;

import android.widget.Toast;

public class LibraryListener {
    public final AppUpdater updater;

    public LibraryListener(AppUpdater updater) {
        this.updater = updater;
    }

    /** the check found an update or not */
    public void onResult(boolean updateAvailable) {
        if (!updateAvailable && Boolean.TRUE.equals(updater.g)) {
            Toast.makeText(updater.a, "You have the latest version", Toast.LENGTH_SHORT).show();
        }
    }
}
