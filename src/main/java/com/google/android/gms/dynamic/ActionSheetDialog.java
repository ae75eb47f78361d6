package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of choices (layouts ios_sheet_dialog and ios_sheet_item).
 */
public class ActionSheetDialog extends Dialog {
    public ActionSheetDialog(Context context) {
        super(context, R.style.ios_sheet_dialog);
    }

    /** Builder: a the sheet, b its context, c the cancel text, d the rows, e told the tapped row. */
    public static class ActionSheetBuilder {
        public ActionSheetDialog a;
        public final Context b;
        public CharSequence c;
        public List<ActionSheetItem> d = new ArrayList<>();
        public DialogInterface.OnClickListener e;

        public ActionSheetBuilder(Context context) {
            b = context;
            c = context.getString(android.R.string.cancel);
        }
    }

    /** A row: its text and text colour. */
    public static class ActionSheetItem {
        /** the rows' usual colour */
        public static final int DEFAULT_COLOR = 0xFF037BFF;
        public final String a;
        public final int b;

        public ActionSheetItem(String text, int color) {
            a = text;
            b = color;
        }
    }
}
