package com.google.android.gms.dynamic;

import android.app.ProgressDialog;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.FirstLoadActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** The seeding is done: the progress closes and the home screen comes back. */
public final class SeedingDoneAction implements Action {
    public final FirstLoadActivity a;
    public final ProgressDialog b;

    public SeedingDoneAction(FirstLoadActivity activity, ProgressDialog progress) {
        this.a = activity;
        this.b = progress;
    }

    @Override
    public void run() {
        b.dismiss();
        a.startActivity(new Intent(a, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        a.finish();
    }
}
