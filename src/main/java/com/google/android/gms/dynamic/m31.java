package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs an FTPEntity query through the DAO. */
public final class m31 implements Callable<List<o31>> {
    public final k31 dao;
    public final RoomSQLiteQuery query;

    public m31(k31 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<o31> call() {
        return dao.query(query);
    }
}
