package com.google.android.gms.dynamic;

import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

/**
 * WorkManager's WorkSpecDao under the short names its pieces call: e = getState, f = getUnfinishedWorkWithName,
 * n = setState.
 */
public class ho extends go {
    public ho(WorkSpecDao dao) {
        super(dao);
    }

    public cm e(String id) {
        return cm.of(dao.getState(id));
    }

    public List<String> f(String name) {
        return dao.getUnfinishedWorkWithName(name);
    }

    public int n(cm state, String... ids) {
        return dao.setState(state.state(), ids);
    }
}
