package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement as the DAO class here binds it: through its statement field. */
public class SupportStatement {
    public final SupportSQLiteStatement statement;

    public SupportStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }
}
