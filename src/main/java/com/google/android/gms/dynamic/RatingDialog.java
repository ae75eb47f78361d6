package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.CompoundButton;

import android.app.Dialog;

import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The home screen's rating dialog; the builder (a) holds its texts and listeners. The "show again"
 * box, when cleared, stops it from coming back (pref_key__rating_show_again).
 */
public class RatingDialog extends Dialog {
    public RatingDialog(Context context) {
        super(context);
    }

    /** Keeps the "show again" choice of the box. */
    public static void saveShowAgain(CompoundButton box) {
        if (box != null) {
            AppPreferences.getInstance().putBoolean(AppObject.instance.getString(R.string.pref_key__rating_show_again), box.isChecked());
        }
    }

    /** What to do with a given rating. */
    public interface OnSubmit {
        void onRating(float rating);
    }

    /** What to do when the user declines. */
    public interface OnCancel {
        void onCancel();
    }

    public static class RatingDialogBuilder {
        public final Context a;
        public RatingDialog b;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public OnSubmit g;
        public OnCancel h;
        public RatingExtraCallback i;

        public RatingDialogBuilder(Context context) {
            this.a = context;
        }
    }
}
