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
    public final MainSettingsActivity a;

    public DefaultLauncherStatusRunnable(MainSettingsActivity activity) {
        a = activity;
    }

    @Override
    public void run() {
        ResolveInfo home = a.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        boolean isDefault = home != null && home.activityInfo != null
                && a.getPackageName().equals(home.activityInfo.packageName);
        if (a.defaultSettings.showValue) {
            a.defaultSettings.valueView.setVisibility(View.VISIBLE);
            a.defaultSettings.valueView.setText(isDefault ? R.string.default_launcher_yes : R.string.default_launcher_no);
        }
    }
}
