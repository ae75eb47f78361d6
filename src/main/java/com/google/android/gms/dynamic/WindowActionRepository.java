package com.google.android.gms.dynamic;

import android.content.Context;

import com.zenrero.roomdatabase.MacLaucherDatabase;

/** The window-action repository over the app's Room database. */
public class WindowActionRepository {
    public final MacLaucherDatabase database;

    public WindowActionRepository(Context context) {
        database = MacLaucherDatabase.getInstance(context);
    }
}
