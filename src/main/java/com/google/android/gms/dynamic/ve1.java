package com.google.android.gms.dynamic;

import android.app.Activity;

/** The home screen's event handler, which the launcher's services (wn1.d()) hand out. */
public final class ve1 {
    public final Activity a;

    public ve1(Activity activity) {
        this.a = activity;
    }
}
