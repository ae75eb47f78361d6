package com.google.android.gms.dynamic;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A launcher account (table account_tb). */
@Entity(tableName = "account_tb")
public class LauncherAccount {
    @PrimaryKey(autoGenerate = true)
    public long a;
    @ColumnInfo(name = "name")
    public String b;
    /** The file chosen for the account. */
    @ColumnInfo(name = "file_path")
    public String f;
    @ColumnInfo(name = "is_default")
    public boolean g;
    /** Creation time in ms; the list is ordered by it. */
    @ColumnInfo(name = "created")
    public long j;
    @ColumnInfo(name = "active")
    public boolean k;
}
