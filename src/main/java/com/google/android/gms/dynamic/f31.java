package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs an account_tb query through the DAO. */
public final class f31 implements Callable<List<h31>> {
    public final c31 dao;
    public final RoomSQLiteQuery query;

    public f31(c31 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<h31> call() {
        return dao.query(query);
    }
}
