package com.google.android.gms.dynamic;

/**
 * Cancel in the rating dialog: nothing more than closing it.
 */
public final class SettingsRatingCancelListener implements SettingsRatingDialog.RatingCancelCallback {
    public static final SettingsRatingCancelListener d = new SettingsRatingCancelListener();

    @Override
    public void onCancel(SettingsRatingDialog dialog) {
    }
}
