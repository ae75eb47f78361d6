package com.google.android.gms.dynamic;

import android.content.Context;

import com.zenrero.roomdatabase.MacLaucherDatabase;

import io.reactivex.Completable;

/** The accounts repository over the app's Room database. */
public class g31 {
    public final MacLaucherDatabase a;

    public g31(Context context) {
        a = MacLaucherDatabase.getInstance(context);
    }

    /** Saves the account: a new row, or its row replaced when the id exists. */
    public Completable a(h31 account) {
        return Completable.fromAction(() -> a.o().insert(account));
    }
}
