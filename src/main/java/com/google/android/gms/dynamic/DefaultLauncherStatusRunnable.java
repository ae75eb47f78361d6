/*
 * Asks which app the system resolves for the home intent and, when the settings row is set to show
 * a value, writes yes or no into it. Since it touches views, it must run where the row's views may
 * be changed.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * Shows on the default-launcher row whether this launcher is the default home app.
 */
public final class DefaultLauncherStatusRunnable implements Runnable {
    public final MainSettingsActivity activity;

    public DefaultLauncherStatusRunnable(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Flags 0 asks for the activity the home intent would start now, which follows the user's
        // chosen default.
        ResolveInfo home = activity.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        // Only a match on this app's package counts. A null result or any other package reads as
        // not default.
        boolean isDefault = home != null && home.activityInfo != null
                && activity.getPackageName().equals(home.activityInfo.packageName);
        // When showValue is false, the row's value view is left as it was.
        if (activity.defaultSettings.showValue) {
            activity.defaultSettings.valueView.setVisibility(View.VISIBLE);
            activity.defaultSettings.valueView.setText(isDefault ? R.string.default_launcher_yes : R.string.default_launcher_no);
        }
    }
}
