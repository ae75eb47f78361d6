package com.google.android.gms.dynamic;

import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

/**
 * WorkManager's WorkSpecDao under the short names the classes here call: e = getState, f = getUnfinishedWorkWithName,
 * n = setState.
 */
public class WorkSpecDaoAccess extends go {
    public WorkSpecDaoAccess(WorkSpecDao dao) {
        super(dao);
    }

    public WorkInfoState e(String id) {
        return WorkInfoState.of(dao.getState(id));
    }

    public List<String> f(String name) {
        return dao.getUnfinishedWorkWithName(name);
    }

    public int n(WorkInfoState state, String... ids) {
        return dao.setState(state.state(), ids);
    }
}
