package com.google.android.gms.dynamic;

import androidx.work.impl.model.DependencyDao;

/** WorkManager's DependencyDao as the classes here hold it. */
public class DependencyDaoBase {
    public final DependencyDao dao;

    public DependencyDaoBase(DependencyDao dao) {
        this.dao = dao;
    }
}
