package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.Context;

/**
 * The rating dialog (layout rating_dialog).
 */
public class SettingsRatingDialog extends Dialog {
    public SettingsRatingDialog(Context context) {
        super(context);
    }

    /** Told the stars given. */
    public interface RatingSubmitCallback {
        void onSubmit(SettingsRatingDialog dialog, float rating);
    }

    /** Told of a cancel. */
    public interface RatingCancelCallback {
        void onCancel(SettingsRatingDialog dialog);
    }

    /** Builder: a context, b the dialog, c title, d message, e/f submit and cancel texts, g/h their listeners. */
    public static class SettingsRatingDialogBuilder {
        public final Context a;
        public SettingsRatingDialog b;
        public String c;
        public String d;
        public String e;
        public String f;
        public RatingSubmitCallback g;
        public RatingCancelCallback h;

        public SettingsRatingDialogBuilder(Context context) {
            a = context;
        }
    }
}
