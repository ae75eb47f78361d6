/*
 * Cancel button of the settings rating dialog. The builder's dialog is dismissed first, and then
 * the cancel listener, if one is set, receives that same dialog.
 */
package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Cancel of the rating dialog.
 */
public final class RatingCancelClickListener implements View.OnClickListener {
    public final SettingsRatingDialog.SettingsRatingDialogBuilder builder;

    public RatingCancelClickListener(SettingsRatingDialog.SettingsRatingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.b.dismiss();
        // A missing h is allowed; the dialog has already closed.
        if (builder.h != null) {
            builder.h.onCancel(builder.b);
        }
    }
}
