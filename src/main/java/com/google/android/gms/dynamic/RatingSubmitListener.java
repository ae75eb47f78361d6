/*
 * Submit listener of the home rating dialog. It picks the store page or a feedback mail from the
 * rating and starts it as a new task.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.net.Uri;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** A given rating: four stars or more opens the app's store page, fewer a feedback mail. */
public final class RatingSubmitListener implements RatingDialog.OnSubmit {
    public final HomeActivity activity;

    public RatingSubmitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRating(float rating) {
        // The cut is inclusive: a rating of 4.0 opens the store page, while 3.5 opens the mail.
        Intent intent = rating >= 4
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        // If starting fails, for example when no app handles the intent, the error is printed and
        // dropped, so the click does not crash the launcher.
        try {
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
