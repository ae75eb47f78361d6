package com.google.android.gms.dynamic;

import androidx.work.Logger;

/** WorkManager's Logger under the short names the classes here use: e = tagWithPrefix, c() = get(), a = debug, b = error. */
public final class WorkLogger {
    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static WorkLogger c() {
        return new WorkLogger();
    }

    public void a(String tag, String message, Throwable... throwables) {
        Logger.get().debug(tag, message, throwables);
    }

    public void b(String tag, String message, Throwable... throwables) {
        Logger.get().error(tag, message, throwables);
    }
}
