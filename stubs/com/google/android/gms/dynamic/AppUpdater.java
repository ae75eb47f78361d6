// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): the update check, which finds no update here.
package com.google.android.gms.dynamic;

import android.content.Context;

public class AppUpdater {
    public final Context a;
    /** display */
    public Display c;
    /** update from */
    public UpdateFrom d;
    /** show that the app is up to date */
    public Boolean g = Boolean.FALSE;
    /** the running check */
    public LatestAppVersion n;

    public AppUpdater(Context context) {
        a = context;
    }
}
