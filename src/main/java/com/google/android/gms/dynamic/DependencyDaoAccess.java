package com.google.android.gms.dynamic;

import androidx.work.impl.model.DependencyDao;

import java.util.List;

/** WorkManager's DependencyDao under the short names the classes here call: a = getDependentWorkIds. */
public class DependencyDaoAccess extends DependencyDaoBase {
    public DependencyDaoAccess(DependencyDao dao) {
        super(dao);
    }

    public List<String> a(String id) {
        return dao.getDependentWorkIds(id);
    }
}
