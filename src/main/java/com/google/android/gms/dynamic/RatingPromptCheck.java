package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

/** After a resume: every tenth resume asks for a rating, unless the user turned the question off. */
public final class RatingPromptCheck implements Runnable {
    public final HomeActivity activity;

    public RatingPromptCheck(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.resumeCount % 10 == 0 && AppPreferences.getInstance().a(R.string.pref_key__rating_show_again, true)) {
            activity.showRatingDialog();
        }
    }
}
