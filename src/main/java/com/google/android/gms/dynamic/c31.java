package com.google.android.gms.dynamic;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/** DAO of account_tb (Room generates c31_Impl). */
@Dao
public abstract class c31 {
    public final RoomDatabase a;

    public c31(RoomDatabase database) {
        a = database;
    }

    /** A new row, or the row with the same id replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(h31 account);

    @RawQuery
    public abstract List<h31> query(SupportSQLiteQuery query);
}
