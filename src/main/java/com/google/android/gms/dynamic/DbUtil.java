package com.google.android.gms.dynamic;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/** Room's DBUtil under the names the DAO class here uses. */
public final class DbUtil {
    public static Cursor query(Database database, QueryStatement query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy);
    }
}
