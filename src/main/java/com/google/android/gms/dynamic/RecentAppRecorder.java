/*
 * An RxJava Action that writes one launch into the recentapp table, with the launch time as the
 * ordering key.
 */
package com.google.android.gms.dynamic;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Records an app launch in the recent apps (recentapp, newest time first); a null app records nothing. */
public final class RecentAppRecorder implements Action {
    public final HomeActivity activity;
    public final AppEntry app;

    public RecentAppRecorder(HomeActivity activity, AppEntry app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void run() {
        if (app == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("packagename", app.packageName);
        values.put("classname", app.className);
        values.put("label", app.label);
        // This is the wall-clock launch time, so later launches always sort first under
        // newest-first ordering.
        values.put("time", System.currentTimeMillis());
        // CONFLICT_REPLACE means that a row colliding on a unique key of recentapp is overwritten
        // instead of failing the insert.
        HomeActivity.workspace.database.insertWithOnConflict("recentapp", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
