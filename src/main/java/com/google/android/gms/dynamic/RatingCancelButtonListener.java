package com.google.android.gms.dynamic;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's cancel: keeps the "show again" choice, tells the cancel listener and closes. */
public final class RatingCancelButtonListener implements View.OnClickListener {
    public final RatingDialog.RatingDialogBuilder a;
    public final AppCompatCheckBox b;

    public RatingCancelButtonListener(RatingDialog.RatingDialogBuilder builder, AppCompatCheckBox showAgain) {
        this.a = builder;
        this.b = showAgain;
    }

    @Override
    public void onClick(View view) {
        RatingDialog.saveShowAgain(b);
        if (a.h != null) {
            a.h.onCancel();
        }
        a.b.dismiss();
    }
}
