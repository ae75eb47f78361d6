package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class jw1 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
