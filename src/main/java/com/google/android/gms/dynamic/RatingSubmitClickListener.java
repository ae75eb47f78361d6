package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

/**
 * Submit of the rating dialog: the stars go to the submit listener and the dialog closes.
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final SettingsRatingDialog.SettingsRatingDialogBuilder a;
    public final RatingBar b;

    public RatingSubmitClickListener(SettingsRatingDialog.SettingsRatingDialogBuilder builder, RatingBar ratingBar) {
        a = builder;
        b = ratingBar;
    }

    @Override
    public void onClick(View view) {
        a.b.dismiss();
        if (a.g != null) {
            a.g.a(a.b, b.getRating());
        }
    }
}
