/*
 * Wraps Room's RoomSQLiteQuery so that DAO code can acquire, bind and release a query through one
 * type. Each method forwards directly to the wrapped query.
 */
package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

/** Room's RoomSQLiteQuery (final there) under the name the DAO class here uses. */
public class QueryStatement {
    public final RoomSQLiteQuery query;

    public QueryStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes a query from Room's pool, sized for argumentCount bindings. Callers bind at SQLite's
     * 1-based indices and call release afterwards to return the query to the pool.
     */
    public static QueryStatement acquire(String sql, int argumentCount) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }
}
