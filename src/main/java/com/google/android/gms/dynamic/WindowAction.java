package com.google.android.gms.dynamic;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One window action (a row of window_action_table): an app the window-action settings list, in visit order. */
@Entity(tableName = "window_action_table")
public class WindowAction {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "label")
    public String label;
    @ColumnInfo(name = "packagename")
    public String packageName;
    @ColumnInfo(name = "classname")
    public String className;
    @ColumnInfo(name = "visit")
    public int visit;
}
