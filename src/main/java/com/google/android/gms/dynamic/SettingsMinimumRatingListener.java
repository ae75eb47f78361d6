/*
 * Clamps a rating bar from below: any change that lands under one star is reset to one.
 */
package com.google.android.gms.dynamic;

import android.widget.RatingBar;

/**
 * Keeps at least one star on the rating bar.
 */
public final class SettingsMinimumRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar bar;

    public SettingsMinimumRatingListener(RatingBar ratingBar) {
        bar = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so ratings set in code are clamped too; for example, 0.5
        // becomes 1.
        if (rating < 1) {
            bar.setRating(1);
        }
    }
}
