package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import com.zenrero.roomdatabase.MacLaucherDatabase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The repository over the app's Room database that hands out the FTP user rows. */
public class FtpUserRepository {
    public final MacLaucherDatabase a;

    public FtpUserRepository(Context context) {
        a = MacLaucherDatabase.getInstance(context);
    }

    /** Saves the user: its row replaced, or a new one. */
    public Completable b(FtpUserEntity user) {
        return Completable.fromAction(() -> a.m().insert(user));
    }

    /** Every stored FTP user. */
    public Single<List<FtpUserEntity>> c() {
        return Single.fromCallable(new FtpUsersLoader(a.m(), RoomSQLiteQuery.acquire("Select * from FTPEntity", 0)));
    }
}
