package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

/**
 * Submit of the rating dialog: the stars go to the submit listener and the dialog closes.
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final SettingsRatingDialog.SettingsRatingDialogBuilder builder;
    public final RatingBar ratingBar;

    public RatingSubmitClickListener(SettingsRatingDialog.SettingsRatingDialogBuilder builder, RatingBar ratingBar) {
        this.builder = builder;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        builder.b.dismiss();
        if (builder.g != null) {
            builder.g.onSubmit(builder.b, ratingBar.getRating());
        }
    }
}
