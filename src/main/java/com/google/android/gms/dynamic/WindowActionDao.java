package com.google.android.gms.dynamic;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;

/** DAO of window_action_table (Room generates WindowActionDao_Impl). */
@Dao
public abstract class WindowActionDao {
    public final RoomDatabase database;

    public WindowActionDao(RoomDatabase database) {
        this.database = database;
    }

    /** Empties the table. */
    @Query("DELETE FROM window_action_table")
    public abstract void deleteAll();
}
