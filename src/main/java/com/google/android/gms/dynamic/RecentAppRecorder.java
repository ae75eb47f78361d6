package com.google.android.gms.dynamic;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Records an app launch in the recent apps (recentapp, newest time first); a null app records nothing. */
public final class RecentAppRecorder implements Action {
    public final HomeActivity a;
    public final AppEntry b;

    public RecentAppRecorder(HomeActivity activity, AppEntry app) {
        this.a = activity;
        this.b = app;
    }

    @Override
    public void run() {
        if (b == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("packagename", b.packageName);
        values.put("classname", b.className);
        values.put("label", b.label);
        values.put("time", System.currentTimeMillis());
        HomeActivity.workspace.database.insertWithOnConflict("recentapp", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
