package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selsalor.computerlauncher.activity.MainSettingsActivity;

/**
 * The rating submitted: four stars or more open the launcher's store page, fewer open the
 * feedback mail.
 */
public final class SettingsRatingSubmitListener implements SettingsRatingDialog.RatingSubmitCallback {
    public final MainSettingsActivity activity;

    public SettingsRatingSubmitListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(SettingsRatingDialog dialog, float rating) {
        if (rating >= 4) {
            openStorePage(activity, activity.getPackageName());
        } else {
            activity.onClick(activity.reportSettings);
        }
    }

    /** The store app's page of the package, or the store's web page without a store app. */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception ignored) {
            }
        }
    }
}
