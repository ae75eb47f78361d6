package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class wz1 {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();
    public static final Scheduler d_2 = Schedulers.trampoline();
}
