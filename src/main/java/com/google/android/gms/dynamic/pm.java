package com.google.android.gms.dynamic;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** WorkManager's WorkManagerImpl as the cancel classes here read it: c_3 = database, b = configuration, e = schedulers, f = processor. */
public class pm {
    public final WorkDatabase c_3;
    public final Configuration b;
    public final List<Scheduler> e;
    public final ProcessorState f;

    public pm(WorkDatabase database, Configuration configuration, List<Scheduler> schedulers, ProcessorState processor) {
        c_3 = database;
        b = configuration;
        e = schedulers;
        f = processor;
    }
}
