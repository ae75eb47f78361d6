package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's submit: hands the rating on, keeps the "show again" choice and closes. */
public final class RatingSubmitButtonListener implements View.OnClickListener {
    public final RatingDialog.RatingDialogBuilder a;
    public final RatingBar b;
    public final AppCompatCheckBox c;

    public RatingSubmitButtonListener(RatingDialog.RatingDialogBuilder builder, RatingBar ratingBar, AppCompatCheckBox showAgain) {
        this.a = builder;
        this.b = ratingBar;
        this.c = showAgain;
    }

    @Override
    public void onClick(View view) {
        RatingDialog.saveShowAgain(c);
        if (a.g != null) {
            a.g.onRating(b.getRating());
        }
        a.b.dismiss();
    }
}
