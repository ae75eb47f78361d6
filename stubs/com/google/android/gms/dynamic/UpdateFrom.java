// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): where to look for an update (UpdateFrom).
package com.google.android.gms.dynamic;

public enum UpdateFrom {
    GOOGLE_PLAY
}
