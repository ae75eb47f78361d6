package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/** After a resume: every tenth resume asks for a rating, unless the user turned the question off. */
public final class RatingPromptCheck implements Runnable {
    public final HomeActivity a;

    public RatingPromptCheck(HomeActivity activity) {
        this.a = activity;
    }

    @Override
    public void run() {
        if (a.resumeCount % 10 == 0 && AppPreferences.getInstance().a(R.string.pref_key__rating_show_again, true)) {
            a.showRatingDialog();
        }
    }
}
