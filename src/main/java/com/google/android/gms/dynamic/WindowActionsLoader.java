/*
 * Runs a Room query against the DAO's database and turns each cursor row into a WindowAction,
 * reading columns by name. The query must select id, label, packagename, classname and visit, or
 * getColumnIndexOrThrow throws IllegalArgumentException. The query is released afterwards even
 * when reading fails.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of window_action_table and reads its rows.
 */
public final class WindowActionsLoader implements Callable<List<WindowAction>> {
    public final WindowActionDao dao;
    public final RoomSQLiteQuery query;

    public WindowActionsLoader(WindowActionDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WindowAction> call() {
        List<WindowAction> rows = new ArrayList<>();
        // try-with-resources closes the cursor. The finally block then releases the query back to
        // Room's pool, so a loader is good for one call and its query object must not be used
        // again.
        try (Cursor cursor = dao.database.query(query)) {
            while (cursor.moveToNext()) {
                WindowAction row = new WindowAction();
                row.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                row.label = cursor.getString(cursor.getColumnIndexOrThrow("label"));
                row.packageName = cursor.getString(cursor.getColumnIndexOrThrow("packagename"));
                row.className = cursor.getString(cursor.getColumnIndexOrThrow("classname"));
                row.visit = cursor.getInt(cursor.getColumnIndexOrThrow("visit"));
                rows.add(row);
            }
        } finally {
            query.release();
        }
        return rows;
    }
}
