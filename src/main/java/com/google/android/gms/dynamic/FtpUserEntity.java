package com.google.android.gms.dynamic;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The FTP server's user (table FTPEntity); the app keeps one row, id 0. */
@Entity(tableName = "FTPEntity")
public class FtpUserEntity {
    @PrimaryKey
    public int a;
    public String b;
    @ColumnInfo(name = "user_name")
    public String c;
    @ColumnInfo(name = "password")
    public String d;
    public String e;
    public String f;
    /** The home folder the server shares. */
    @ColumnInfo(name = "path")
    public String g;
    public String h;
    @ColumnInfo(name = "anonymous")
    public boolean i;
}
