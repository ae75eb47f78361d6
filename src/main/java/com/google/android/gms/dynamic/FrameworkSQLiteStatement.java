/*
 * Adds update and delete execution to the program binding and keeps the statement with its own
 * type.
 */
package com.google.android.gms.dynamic;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement extends FrameworkProgramBinding implements UpdateDeleteStatement {

    /**
     * The same object as delegate, held as a SQLiteStatement so e() needs no cast.
     */
    public final SQLiteStatement e;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);
        this.e = delegate;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public int e() {
        return e.executeUpdateDelete();
    }

}
