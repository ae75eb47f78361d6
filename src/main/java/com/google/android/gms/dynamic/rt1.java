package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's submit: hands the rating on, keeps the "show again" choice and closes. */
public final class rt1 implements View.OnClickListener {
    public final du1.a a;
    public final RatingBar b;
    public final AppCompatCheckBox c;

    public rt1(du1.a builder, RatingBar ratingBar, AppCompatCheckBox showAgain) {
        this.a = builder;
        this.b = ratingBar;
        this.c = showAgain;
    }

    @Override
    public void onClick(View view) {
        du1.saveShowAgain(c);
        if (a.g != null) {
            a.g.onRating(b.getRating());
        }
        a.b.dismiss();
    }
}
