/*
 * Seeds a new install's home screen when run as an Action. Each default intent is resolved through
 * PackageManager, and the handler's package launch component, not the handler activity itself, is
 * written to the dock. This way, for example, a dialer opens at its main screen. Missing apps
 * leave no gaps, because positions only advance after an app is added.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.selsalor.computerlauncher.activity.FirstLoadActivity;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.functions.Action;

/**
 * The first start's seeding: the clock glance tile, the recent-apps entry at the start of the
 * dock, then the default phone, messages, browser and camera apps in the dock (and among the
 * glance apps), each only when installed.
 */
public final class FirstStartSeedAction implements Action {
    public final FirstLoadActivity activity;
    public final RandomColorProvider colorProvider;

    public FirstStartSeedAction(FirstLoadActivity activity, RandomColorProvider colorProvider) {
        this.activity = activity;
        this.colorProvider = colorProvider;
    }

    @Override
    public void run() {
        DatabaseHolder database = LauncherServices.c();
        PackageManager pm = activity.getPackageManager();
        activity.insertGlanceApp(activity.getString(R.string.glance_time), "", "", database, 0, colorProvider, 2);
        activity.addRecentAppToDock(database, 0);
        // The order of this array sets the dock order: dialer, messages, browser, camera.
        Intent[] defaults = {
                new Intent(Intent.ACTION_DIAL),
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
        // Starts at 1 because addRecentAppToDock has just taken position 0.
        int position = 1;
        for (Intent intent : defaults) {
            // resolveActivity returns null when nothing handles the intent, and then the launch
            // lookup is skipped.
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            Intent launch = info == null ? null : pm.getLaunchIntentForPackage(info.activityInfo.packageName);
            // Skipped when there is no handler, no launch intent or no component, and the position
            // is not advanced.
            if (launch == null || launch.getComponent() == null) {
                continue;
            }
            String label = info.activityInfo.applicationInfo.loadLabel(pm).toString();
            // The post-increment assigns positions one after another: without an SMS app, the
            // browser gets 2 and the camera 3.
            activity.addAppToDock(label, launch.getComponent().getPackageName(), launch.getComponent().getClassName(), database, position++, colorProvider);
        }
    }
}
