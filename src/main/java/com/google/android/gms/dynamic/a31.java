package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import com.zenrero.roomdatabase.MacLaucherDatabase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The repository over the app's Room database that hands out the FTP user rows. */
public class a31 {
    public final MacLaucherDatabase a;

    public a31(Context context) {
        a = MacLaucherDatabase.getInstance(context);
    }

    /** Saves the user: its row replaced, or a new one. */
    public Completable b(o31 user) {
        return Completable.fromAction(() -> a.m().insert(user));
    }

    /** Every stored FTP user. */
    public Single<List<o31>> c() {
        return Single.fromCallable(new m31(a.m(), RoomSQLiteQuery.acquire("Select * from FTPEntity", 0)));
    }
}
