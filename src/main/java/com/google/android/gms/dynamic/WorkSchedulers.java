package com.google.android.gms.dynamic;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** WorkManager's Schedulers under the short names the classes here use: a = schedule. */
public final class WorkSchedulers {
    public static void a(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, new ArrayList<>(schedulers));
    }
}
