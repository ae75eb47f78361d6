package com.google.android.gms.dynamic;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase under the names the DAO class here uses: assertNotSuspended = assertNotSuspendingTransaction. */
public abstract class Database extends RoomDatabase {
    public void assertNotSuspended() {
        assertNotSuspendingTransaction();
    }
}
