package com.google.android.gms.dynamic;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/** DAO of FTPEntity (Room generates FtpUserDao_Impl). */
@Dao
public abstract class FtpUserDao {
    public final RoomDatabase database;

    public FtpUserDao(RoomDatabase database) {
        this.database = database;
    }

    /** A new row, or the row with the same id replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(FtpUserEntity user);

    @RawQuery
    public abstract List<FtpUserEntity> query(SupportSQLiteQuery query);
}
