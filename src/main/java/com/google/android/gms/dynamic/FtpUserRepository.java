package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import com.zenrero.roomdatabase.MacLaucherDatabase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The repository over the app's Room database that hands out the FTP user rows. */
public class FtpUserRepository {
    public final MacLaucherDatabase database;

    public FtpUserRepository(Context context) {
        database = MacLaucherDatabase.getInstance(context);
    }

    /** Saves the user: its row replaced, or a new one. */
    public Completable save(FtpUserEntity user) {
        return Completable.fromAction(() -> database.ftpUserDao().insert(user));
    }

    /** Every stored FTP user. */
    public Single<List<FtpUserEntity>> loadUsers() {
        return Single.fromCallable(new FtpUsersLoader(database.ftpUserDao(), RoomSQLiteQuery.acquire("Select * from FTPEntity", 0)));
    }
}
