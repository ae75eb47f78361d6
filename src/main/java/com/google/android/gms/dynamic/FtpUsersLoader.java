/*
 * Wraps a DAO raw query in a Callable, so the query runs only when a reactive source calls it.
 */
package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs an FTPEntity query through the DAO. */
public final class FtpUsersLoader implements Callable<List<FtpUserEntity>> {
    public final FtpUserDao dao;
    public final RoomSQLiteQuery query;

    public FtpUsersLoader(FtpUserDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<FtpUserEntity> call() {
        // The same query object is passed on every call.
        return dao.query(query);
    }
}
