/*
 * Gives the appcompat AlertDialog builder short method names; the setters return the same builder
 * so calls chain, and a() or h() ends the chain.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * androidx.appcompat.app.AlertDialog.
 */
public class AlertDialogHolder {
    /** AlertDialog.Builder. */
    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        /**
         * themeResId picks the dialog theme instead of the context's default alert dialog theme.
         */
        public a(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** create(). */
        public AlertDialog a() {
            return create();
        }

        /** setNegativeButton(int, OnClickListener). */
        public a b(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        /** setPositiveButton(int, OnClickListener). */
        public a d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        /** setTitle(int). */
        public a f(int titleId) {
            setTitle(titleId);
            return this;
        }

        /** show(). */
        public AlertDialog h() {
            // Unlike a(), this also shows the dialog, so the two are alternatives at the end of a
            // chain.
            return show();
        }
    }
}
