package com.google.android.gms.dynamic;

/** The rating dialog's cancel: nothing more than closing it. */
public final class bb1 implements du1.OnCancel {
    public static final bb1 d = new bb1();

    @Override
    public void onCancel() {
    }
}
