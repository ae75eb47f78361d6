/*
 * Lets subclasses bind rows through SupportStatement rather than the raw statement: Room calls the
 * protected bind, which wraps its statement and forwards to the abstract bind.
 */
package com.google.android.gms.dynamic;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's EntityInsertionAdapter as the DAO class here subclasses it. */
public abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public InsertionAdapter(Database database) {
        super(database);
    }

    public abstract void bind(SupportStatement statement, Object entity);

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // A new wrapper is made for every bound entity.
        bind(new SupportStatement(statement), entity);
    }
}
