package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the rating dialog.
 */
public final class RatingCancelClickListener implements View.OnClickListener {
    public final SettingsRatingDialog.SettingsRatingDialogBuilder a;

    public RatingCancelClickListener(SettingsRatingDialog.SettingsRatingDialogBuilder builder) {
        a = builder;
    }

    @Override
    public void onClick(View view) {
        a.b.dismiss();
        if (a.h != null) {
            a.h.a(a.b);
        }
    }
}
