/*
 * Submit button of the home rating dialog. It stores the "show again" box, hands the bar's star
 * value to the builder's submit listener and then dismisses the builder's dialog.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's submit: hands the rating on, keeps the "show again" choice and closes. */
public final class RatingSubmitButtonListener implements View.OnClickListener {
    public final RatingDialog.RatingDialogBuilder builder;
    public final RatingBar ratingBar;
    public final AppCompatCheckBox showAgain;

    public RatingSubmitButtonListener(RatingDialog.RatingDialogBuilder builder, RatingBar ratingBar, AppCompatCheckBox showAgain) {
        this.builder = builder;
        this.ratingBar = ratingBar;
        this.showAgain = showAgain;
    }

    @Override
    public void onClick(View view) {
        // This is stored before anything else, so the choice is kept even when no submit listener
        // is set. saveShowAgain ignores a null box.
        RatingDialog.saveShowAgain(showAgain);
        if (builder.g != null) {
            builder.g.onRating(ratingBar.getRating());
        }
        // builder.b has to be assigned before the first click, because dismiss is called on it
        // directly.
        builder.b.dismiss();
    }
}
