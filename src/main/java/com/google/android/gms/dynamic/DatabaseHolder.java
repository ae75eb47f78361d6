/*
 * Opens one SQLite file at version 1 and runs the reads and writes here through a single writable
 * handle. Desktop and dock items share one item table keyed by id. A group's row lists its items'
 * ids, and those items are stored as hidden rows that readItem pulls back in through the group.
 * The glance and notification writers replace the whole table inside a transaction, while the item
 * writers change one row at a time.
 */
package com.google.android.gms.dynamic;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's SQLite database: desktop and dock items, glance apps, recent apps and the icons
 * taken from icon packs.
 */
public class DatabaseHolder extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";
    /**
     * d, db and database all hold the same handle, set together in open. The methods here use
     * database.
     */
    public SQLiteDatabase d;
    public SQLiteDatabase db;
    public SQLiteDatabase database;

    public DatabaseHolder(Context context) {
        // The version is 1 and onUpgrade is empty, so a table change made only in onCreate never
        // reaches a device that already has the file.
        super(context, NAME, null, 1);
        open();
    }

    public void open() {
        // getWritableDatabase creates the file and runs onCreate on first use, so the tables exist
        // before any method below runs. It can do disk work on the calling thread.
        d = db = database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // start menu: the icons taken from the chosen icon pack, one row per app
        db.execSQL("CREATE TABLE iconPack (packagename TEXT, classname TEXT, uriImage TEXT)");
        // desktop and dock: one row per item; the items of a group are rows kept hidden, listed
        // by id in the group's children column
        db.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY, type TEXT, label TEXT, x INTEGER, y INTEGER,"
                + " span_x INTEGER, span_y INTEGER, package TEXT, class TEXT, uri TEXT, intent TEXT, children TEXT,"
                + " action INTEGER, widget_id INTEGER, page INTEGER, location TEXT, visible INTEGER)");
        // glance apps: the items of the settings window's glance list, in visit order
        db.execSQL("CREATE TABLE glanceapp (label TEXT, packagename TEXT, classname TEXT, color INTEGER,"
                + " glanUri TEXT, visit INTEGER, type INTEGER)");
        // settings window: the recently launched apps, one row per app, newest time first
        db.execSQL("CREATE TABLE recentapp (packagename TEXT PRIMARY KEY, classname TEXT, label TEXT, time INTEGER)");
        // notifications: the list NotificationService publishes for the launcher
        db.execSQL("CREATE TABLE notification (position INTEGER, notification_id INTEGER, package TEXT,"
                + " label TEXT, post_time INTEGER, title TEXT, text TEXT, notification_key TEXT, clearable INTEGER)");
    }

    /** settings window: the recently launched apps, newest first. */
    public List<RecentAppEntry> getRecentApps() {
        List<RecentAppEntry> items = new ArrayList<>();
        // packagename is the primary key, so each app has at most one row. try-with-resources
        // closes the cursor.
        try (Cursor cursor = database.rawQuery("SELECT label, packagename, classname FROM recentapp ORDER BY time DESC", null)) {
            while (cursor.moveToNext()) {
                items.add(new RecentAppEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }

    /** glance apps: the stored list, in visit order. */
    public List<GlanceItem> getGlanceApps() {
        List<GlanceItem> items = new ArrayList<>();
        // SELECT * with lookups by column name keeps this independent of column order. The visit
        // order is the order saveGlanceApps wrote.
        try (Cursor cursor = database.rawQuery("SELECT * FROM glanceapp ORDER BY visit", null)) {
            while (cursor.moveToNext()) {
                GlanceItem item = new GlanceItem();
                item.a = cursor.getString(cursor.getColumnIndexOrThrow("label"));
                item.packageName = cursor.getString(cursor.getColumnIndexOrThrow("packagename"));
                item.className = cursor.getString(cursor.getColumnIndexOrThrow("classname"));
                item.d = cursor.getString(cursor.getColumnIndexOrThrow("glanUri"));
                item.g = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
                item.h = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                items.add(item);
            }
        }
        return items;
    }

    /** glance apps: replaces the stored list with the given one, visit = position. */
    public void saveGlanceApps(List<GlanceItem> items) {
        // The delete and the inserts share one transaction. If any step throws before
        // setTransactionSuccessful, endTransaction rolls back and the old list stays.
        database.beginTransaction();
        try {
            database.delete("glanceapp", null, null);
            for (int i = 0; i < items.size(); i++) {
                GlanceItem item = items.get(i);
                ContentValues values = new ContentValues();
                values.put("label", item.a);
                values.put("packagename", item.packageName);
                values.put("classname", item.className);
                values.put("color", item.g);
                values.put("glanUri", item.d);
                // visit is the list index. A list [X, Y] stores X at 0 and Y at 1, and
                // getGlanceApps returns them in that order.
                values.put("visit", i);
                values.put("type", item.h);
                database.insert("glanceapp", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** notifications: empties the published list. */
    public void clearNotifications() {
        // Runs outside a transaction. An empty table reads back as no notifications.
        database.delete("notification", null, null);
    }

    /** notifications: publishes the given list. */
    public void saveNotifications(List<PostedNotification> notifications) {
        database.beginTransaction();
        try {
            database.delete("notification", null, null);
            for (PostedNotification n : notifications) {
                ContentValues values = new ContentValues();
                // Unlike glance apps, position comes from each notification's own a field, not
                // from its place in the list.
                values.put("position", n.a);
                values.put("notification_id", n.b);
                values.put("package", n.c);
                values.put("label", n.d);
                values.put("post_time", n.e);
                values.put("title", n.f);
                values.put("text", n.g);
                values.put("notification_key", n.h);
                values.put("clearable", n.i);
                database.insert("notification", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** desktop: stores the item (a group with its items, kept hidden) on a page of the desktop or dock. */
    public void saveItem(AppItem item, int page, DragSource location) {
        item.location = location;
        // The group row is written first and stays visible. Its items get the same page and
        // location but visible 0, so shownItems skips them and readItem finds them through the
        // group's children column.
        saveRow(item, page, location, VisibilityState.Visible);
        if (item.type == AppItem.Type.GROUP) {
            for (AppItem child : item.children) {
                child.location = location;
                saveRow(child, page, location, VisibilityState.Hidden);
            }
        }
    }

    private void saveRow(AppItem item, int page, DragSource location, VisibilityState state) {
        ContentValues values = itemValues(item);
        values.put("id", item.id);
        values.put("page", page);
        values.put("location", location.name());
        values.put("visible", state == VisibilityState.Visible ? 1 : 0);
        // With id as the primary key, CONFLICT_REPLACE makes this an insert-or-overwrite. Saving
        // an existing id replaces its whole row, including page and location.
        database.insertWithOnConflict("item", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Leaves out id, page, location and visible, so updateItem can reuse it without moving or
     * hiding the item. item.children must be non-null.
     */
    private static ContentValues itemValues(AppItem item) {
        ContentValues values = new ContentValues();
        values.put("type", item.type == null ? null : item.type.name());
        values.put("label", item.label);
        values.put("x", item.x);
        values.put("y", item.y);
        values.put("span_x", item.spanX);
        values.put("span_y", item.spanY);
        values.put("package", item.packageName);
        values.put("class", item.className);
        values.put("uri", item.itemUri);
        // The intent is stored as its URI string and read back by Intent.parseUri with the same
        // flag 0.
        values.put("intent", item.intent == null ? null : item.intent.toUri(0));
        StringBuilder children = new StringBuilder();
        for (AppItem child : item.children) {
            // Ids are joined with "#": items 4, 7 and 9 give "4#7#9", and an item with no children
            // gives "".
            children.append(children.length() == 0 ? "" : "#").append(child.id);
        }
        values.put("children", children.toString());
        values.put("action", item.actionCode);
        values.put("widget_id", item.widgetId);
        return values;
    }

    /** desktop: shows or hides a stored item. */
    public void setItemVisibility(AppItem item, VisibilityState state) {
        ContentValues values = new ContentValues();
        values.put("visible", state == VisibilityState.Visible ? 1 : 0);
        // Changes only the visible column. A hidden row stays in the table and comes back when it
        // is set visible again.
        database.update("item", values, "id = ?", new String[]{String.valueOf(item.id)});
    }

    /** desktop: writes the item's changed fields (place, label, icon, group items); page and location stay. */
    public void updateItem(AppItem item) {
        // Matches by id only. When no row has that id, nothing is written.
        database.update("item", itemValues(item), "id = ?", new String[]{String.valueOf(item.id)});
    }

    /** desktop: deletes the item, with deleteChildren the items of a group too, with deleteIcon a shortcut's saved icon. */
    public void deleteItem(AppItem item, boolean deleteChildren, boolean deleteIcon) {
        database.delete("item", "id = ?", new String[]{String.valueOf(item.id)});
        if (deleteChildren) {
            for (AppItem child : item.children) {
                // The recursion passes true, so groups inside groups are removed at every depth.
                deleteItem(child, true, deleteIcon);
            }
        }
        if (deleteIcon && item.type == AppItem.Type.SHORTCUT && item.itemUri != null) {
            // itemUri is used as the file path of a shortcut's saved icon. The result of the
            // delete is not checked.
            new File(item.itemUri).delete();
        }
    }

    /** desktop: deletes the items of a desktop page; the pages after it move one down. */
    public void removePage(int page) {
        String[] args = {DragSource.Desktop.name(), String.valueOf(page)};
        // Both statements use the same arguments and match only desktop rows, so the dock is
        // untouched. Hidden group items on that page are deleted too, since they share its page
        // and location.
        database.delete("item", "location = ? AND page = ?", args);
        // Removing page 1 of pages 0, 1 and 2 deletes page 1's rows and renumbers page 2 to 1, so
        // no gap is left.
        database.execSQL("UPDATE item SET page = page - 1 WHERE location = ? AND page > ?", args);
    }

    /** desktop: the shown items of each desktop page, by page. */
    public List<List<AppItem>> getDesktop() {
        List<List<AppItem>> pages = new ArrayList<>();
        try (Cursor cursor = shownItems(DragSource.Desktop)) {
            while (cursor.moveToNext()) {
                int page = cursor.getInt(cursor.getColumnIndexOrThrow("page"));
                // Rows come in ascending page order, and the list grows to reach each page index.
                // A page with no shown item still gets an empty list: items on pages 0 and 2 give
                // three lists, the middle one empty.
                while (pages.size() <= page) {
                    pages.add(new ArrayList<>());
                }
                pages.get(page).add(readItem(cursor));
            }
        }
        return pages;
    }

    /** desktop: the shown items of the dock. */
    public List<AppItem> getDock() {
        List<AppItem> items = new ArrayList<>();
        // The dock's page values are not split out; its rows come back as one list in page, y, x
        // order.
        try (Cursor cursor = shownItems(DragSource.Dock)) {
            while (cursor.moveToNext()) {
                items.add(readItem(cursor));
            }
        }
        return items;
    }

    private Cursor shownItems(DragSource location) {
        // visible = 1 drops group items, which reach the caller only inside their group. Rows are
        // sorted by page, then y, then x.
        return database.rawQuery("SELECT * FROM item WHERE location = ? AND visible = 1 ORDER BY page, y, x",
                new String[]{location.name()});
    }

    private AppItem readItem(Cursor cursor) {
        AppItem item = new AppItem();
        item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        // A null type stays null. A stored name that matches no AppItem.Type constant makes
        // valueOf throw.
        item.type = type == null ? null : AppItem.Type.valueOf(type);
        item.label = cursor.getString(cursor.getColumnIndexOrThrow("label"));
        item.x = cursor.getInt(cursor.getColumnIndexOrThrow("x"));
        item.y = cursor.getInt(cursor.getColumnIndexOrThrow("y"));
        item.spanX = cursor.getInt(cursor.getColumnIndexOrThrow("span_x"));
        item.spanY = cursor.getInt(cursor.getColumnIndexOrThrow("span_y"));
        item.packageName = cursor.getString(cursor.getColumnIndexOrThrow("package"));
        item.className = cursor.getString(cursor.getColumnIndexOrThrow("class"));
        item.itemUri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        item.actionCode = cursor.getInt(cursor.getColumnIndexOrThrow("action"));
        item.widgetId = cursor.getInt(cursor.getColumnIndexOrThrow("widget_id"));
        // saveRow always stores location.name(), so this valueOf gets a constant's name unless the
        // row was written elsewhere.
        item.location = DragSource.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("location")));
        String intent = cursor.getString(cursor.getColumnIndexOrThrow("intent"));
        try {
            // A malformed stored intent is printed and skipped, and item.intent is not assigned
            // here.
            item.intent = intent == null ? null : Intent.parseUri(intent, 0);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Splitting "" yields one empty string, and the check below skips it, so an item without
        // children adds nothing.
        for (String id : cursor.getString(cursor.getColumnIndexOrThrow("children")).split("#")) {
            if (id.isEmpty()) {
                continue;
            }
            // Each child id gets its own query, which ignores visible. readItem then recurses, so
            // nested groups load fully.
            try (Cursor child = database.rawQuery("SELECT * FROM item WHERE id = ?", new String[]{id})) {
                // An id with no matching row is skipped, so the group simply loads without that
                // item.
                if (child.moveToFirst()) {
                    item.children.add(readItem(child));
                }
            }
        }
        return item;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
