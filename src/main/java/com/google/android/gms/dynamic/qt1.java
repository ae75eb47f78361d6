package com.google.android.gms.dynamic;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The rating dialog's cancel: keeps the "show again" choice, tells the cancel listener and closes. */
public final class qt1 implements View.OnClickListener {
    public final du1.a a;
    public final AppCompatCheckBox b;

    public qt1(du1.a builder, AppCompatCheckBox showAgain) {
        this.a = builder;
        this.b = showAgain;
    }

    @Override
    public void onClick(View view) {
        du1.saveShowAgain(b);
        if (a.h != null) {
            a.h.onCancel();
        }
        a.b.dismiss();
    }
}
