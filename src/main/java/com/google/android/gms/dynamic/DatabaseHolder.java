package com.google.android.gms.dynamic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's SQLite database: desktop and dock items, glance apps, recent apps and the icons
 * taken from icon packs.
 */
public class DatabaseHolder extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";
    public SQLiteDatabase d;
    public SQLiteDatabase db;
    public SQLiteDatabase database;

    public DatabaseHolder(Context context) {
        super(context, NAME, null, 1);
        open();
    }

    public void open() {
        d = db = database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
