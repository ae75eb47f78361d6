package com.google.android.gms.dynamic;

import androidx.work.impl.model.WorkSpecDao;

/** WorkManager's WorkSpecDao as the classes here hold it. */
public class go {
    public final WorkSpecDao dao;

    public go(WorkSpecDao dao) {
        this.dao = dao;
    }
}
