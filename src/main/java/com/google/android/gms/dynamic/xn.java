package com.google.android.gms.dynamic;

import androidx.work.impl.model.DependencyDao;

/** WorkManager's DependencyDao as its pieces hold it. */
public class xn {
    public final DependencyDao dao;

    public xn(DependencyDao dao) {
        this.dao = dao;
    }
}
