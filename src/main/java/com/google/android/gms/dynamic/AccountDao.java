package com.google.android.gms.dynamic;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/** DAO of account_tb (Room generates AccountDao_Impl). */
@Dao
public abstract class AccountDao {
    public final RoomDatabase database;

    public AccountDao(RoomDatabase database) {
        this.database = database;
    }

    /** A new row, or the row with the same id replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(LauncherAccount account);

    @RawQuery
    public abstract List<LauncherAccount> query(SupportSQLiteQuery query);
}
