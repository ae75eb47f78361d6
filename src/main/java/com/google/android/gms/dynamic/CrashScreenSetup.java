package com.google.android.gms.dynamic;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** CustomActivityOnCrash under its short names: a = its EventListener, b = the crash-screen settings in force. */
public final class CrashScreenSetup {
    public static CaocConfig b = new CaocConfig();

    public interface a extends CustomActivityOnCrash.EventListener {
    }
}
