package com.google.android.gms.dynamic;

/** The rating dialog's cancel: nothing more than closing it. */
public final class RatingCancelListener implements RatingDialog.OnCancel {
    public static final RatingCancelListener d = new RatingCancelListener();

    @Override
    public void onCancel() {
    }
}
