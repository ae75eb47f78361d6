/*
 * Dialog OK handler that opens one app's store page by passing the settings activity and a package
 * name to SettingsRatingSubmitListener.openStorePage.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * OK in the "install this app" dialog: opens the app's store page.
 */
public final class InstallAppOkListener implements DialogInterface.OnClickListener {
    public final MainSettingsActivity activity;
    public final String packageName;

    public InstallAppOkListener(MainSettingsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both values are fixed at construction, so one listener serves one package; the dialog
        // and which arguments are not consulted.
        SettingsRatingSubmitListener.openStorePage(activity, packageName);
    }
}
