package com.google.android.gms.dynamic;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.IOException;

/** android-processes' AndroidAppProcess (an app's process read from /proc/pid), held under the short names. */
public class AppProcessHolder {
    public final AndroidAppProcess process;
    /** name */
    public final String d;
    /** pid */
    public final int e;
    /** foreground */
    public final boolean f;
    /** uid */
    public final int g;

    public AppProcessHolder(int pid) throws IOException, b {
        try {
            process = new AndroidAppProcess(pid);
        } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
            throw new b(pid);
        }
        d = process.name;
        e = process.pid;
        f = process.foreground;
        g = process.uid;
    }

    /** AndroidAppProcess.NotAndroidAppProcessException (final there, so thrown in its place). */
    public static final class b extends Exception {
        public b(int pid) {
            super("The process " + pid + " does not belong to any application");
        }
    }
}
