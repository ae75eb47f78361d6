package com.google.android.gms.dynamic;

import android.content.Context;

import com.zenrero.roomdatabase.MacLaucherDatabase;

/** The window-action repository over the app's Room database. */
public class w31 {
    public final MacLaucherDatabase a;

    public w31(Context context) {
        a = MacLaucherDatabase.getInstance(context);
    }
}
