package com.google.android.gms.dynamic;

import android.widget.RatingBar;

/** The rating bar keeps at least one star. */
public final class MinimumRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar a;

    public MinimumRatingListener(RatingBar ratingBar) {
        this.a = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating < 1.0f) {
            a.setRating(1.0f);
        }
    }
}
