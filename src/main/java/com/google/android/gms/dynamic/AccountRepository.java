package com.google.android.gms.dynamic;

import android.content.Context;

import com.zenrero.roomdatabase.MacLaucherDatabase;

import io.reactivex.Completable;

/** The accounts repository over the app's Room database. */
public class AccountRepository {
    public final MacLaucherDatabase database;

    public AccountRepository(Context context) {
        database = MacLaucherDatabase.getInstance(context);
    }

    /** Saves the account: a new row, or its row replaced when the id exists. */
    public Completable save(LauncherAccount account) {
        return Completable.fromAction(() -> database.accountDao().insert(account));
    }
}
