// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): the update check, which finds no update here.
package com.google.android.gms.dynamic;

import android.content.Context;

public class u30 {
    public final Context a;
    /** display */
    public h40 c;
    /** update from */
    public j40 d;
    /** show that the app is up to date */
    public Boolean g = Boolean.FALSE;
    /** the running check */
    public d40 n;

    public u30(Context context) {
        a = context;
    }
}
