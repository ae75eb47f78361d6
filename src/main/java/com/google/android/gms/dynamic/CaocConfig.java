package com.google.android.gms.dynamic;

import android.app.Activity;

import java.io.Serializable;

/**
 * Serializable, so when n is non-null its CrashScreenSetup.a must be serializable too, or writing throws
 * NotSerializableException.
 */
public class CaocConfig implements Serializable
{
    public int d = 1;
    public boolean e = true;
    public boolean f = true;
    public boolean g = true;
    public boolean h = true;
    public boolean i = false;
    public int j = 3000;
    public Integer k = null;
    public Class<? extends Activity> l = null;
    public Class<? extends Activity> m = null;
    public CrashScreenSetup.a n = null;

    public static class a {
        public CaocConfig a;

        /**
         * Copies each field of CrashScreenSetup.b into a new CaocConfig, so edits to builder.a leave CrashScreenSetup.b unchanged. A
         * new field needs its own copy line here, or it keeps the default above.
         */
        public static a a() {
            a builder = new a();

            CaocConfig defaults = CrashScreenSetup.b;
            CaocConfig config = new CaocConfig();
            config.d = defaults.d;
            config.e = defaults.e;
            config.f = defaults.f;
            config.g = defaults.g;
            config.h = defaults.h;
            config.i = defaults.i;
            config.j = defaults.j;
            config.k = defaults.k;
            config.l = defaults.l;
            config.m = defaults.m;
            config.n = defaults.n;
            builder.a = config;

            return builder;
        }
    }
}
