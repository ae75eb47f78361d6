package com.google.android.gms.dynamic;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's cancel: keeps the "show again" choice, tells the cancel listener and closes. */
public final class RatingCancelButtonListener implements View.OnClickListener {
    public final RatingDialog.RatingDialogBuilder builder;
    public final AppCompatCheckBox showAgain;

    public RatingCancelButtonListener(RatingDialog.RatingDialogBuilder builder, AppCompatCheckBox showAgain) {
        this.builder = builder;
        this.showAgain = showAgain;
    }

    @Override
    public void onClick(View view) {
        RatingDialog.saveShowAgain(showAgain);
        if (builder.h != null) {
            builder.h.onCancel();
        }
        builder.b.dismiss();
    }
}
