// Stands in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack only): how an update is shown (Display).
package com.google.android.gms.dynamic;

public enum Display {
    DIALOG
}
