/*
 * Clamps any rating below one star back to one, whether the user or code set it.
 */
package com.google.android.gms.dynamic;

import android.widget.RatingBar;

/** The rating bar keeps at least one star. */
public final class MinimumRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar bar;

    public MinimumRatingListener(RatingBar ratingBar) {
        this.bar = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 0 or 0.5 becomes 1.0; if setRating notifies again, 1.0 passes this check
        // unchanged.
        if (rating < 1.0f) {
            bar.setRating(1.0f);
        }
    }
}
