package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.Context;

/**
 * The rating dialog (layout rating_dialog).
 */
public class cu1 extends Dialog {
    public cu1(Context context) {
        super(context);
    }

    /** Told the stars given. */
    public interface b {
        void a(cu1 dialog, float rating);
    }

    /** Told of a cancel. */
    public interface c {
        void a(cu1 dialog);
    }

    /** Builder: a context, b the dialog, c title, d message, e/f submit and cancel texts, g/h their listeners. */
    public static class a {
        public final Context a;
        public cu1 b;
        public String c;
        public String d;
        public String e;
        public String f;
        public b g;
        public c h;

        public a(Context context) {
            a = context;
        }
    }
}
