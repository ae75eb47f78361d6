package com.google.android.gms.dynamic;

/** The rating dialog's extra callback (RatingDialogBuilder.i); it has nothing to call. */
public interface RatingExtraCallback {
}
