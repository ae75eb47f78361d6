/*
 * Runs when seeding finishes: it closes the progress dialog, starts the home activity without an
 * animation and finishes the first-load activity, so that back does not return to it.
 */
package com.google.android.gms.dynamic;

import android.app.ProgressDialog;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.FirstLoadActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** The seeding is done: the progress closes and the home screen comes back. */
public final class SeedingDoneAction implements Action {
    public final FirstLoadActivity activity;
    public final ProgressDialog progress;

    public SeedingDoneAction(FirstLoadActivity activity, ProgressDialog progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The dialog is dismissed before the activity that shows it is finished.
        progress.dismiss();
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        activity.finish();
    }
}
