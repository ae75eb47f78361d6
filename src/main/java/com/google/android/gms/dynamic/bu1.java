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
public class bu1 extends Dialog {
    public bu1(Context context) {
        super(context, R.style.ios_sheet_dialog);
    }

    /** Builder: a the sheet, b its context, c the cancel text, d the rows, e told the tapped row. */
    public static class a {
        public bu1 a;
        public final Context b;
        public CharSequence c;
        public List<b> d = new ArrayList<>();
        public DialogInterface.OnClickListener e;

        public a(Context context) {
            b = context;
            c = context.getString(android.R.string.cancel);
        }
    }

    /** A row: its text and text colour. */
    public static class b {
        /** the rows' usual colour */
        public static final int c = 0xFF037BFF;
        public final String a;
        public final int b;

        public b(String text, int color) {
            a = text;
            b = color;
        }
    }
}
