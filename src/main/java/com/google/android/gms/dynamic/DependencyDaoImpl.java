/*
 * Data access for the Dependency table, which links a work spec to a prerequisite it waits on. An
 * insertion adapter binds the two ids into an insert statement. Each query acquires a pooled
 * statement, binds the id (or null), checks that the database is not suspended and runs. The
 * finally blocks close the cursor and release the statement even when reading fails.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import androidx.work.impl.model.Dependency;

import java.util.ArrayList;
import java.util.List;

public final class DependencyDaoImpl implements DependencyDao {
    public final Database database;
    public final InsertionAdapter insertionAdapter;

    public DependencyDaoImpl(Database database) {
        this.database = database;
        // The adapter binds work_spec_id to parameter 1 and prerequisite_id to parameter 2, using
        // bindNull for a missing id.
        this.insertionAdapter = new InsertionAdapter(database) {
            @Override
            public void bind(SupportStatement supportStatement, Object obj) {
                Dependency dependency = (Dependency) obj;
                String str = dependency.workSpecId;
                if (str == null) {
                    supportStatement.statement.bindNull(1);
                } else {
                    supportStatement.statement.bindString(1, str);
                }
                String str2 = dependency.prerequisiteId;
                if (str2 == null) {
                    supportStatement.statement.bindNull(2);
                } else {
                    supportStatement.statement.bindString(2, str2);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes a conflicting row be skipped instead of failing the insert.
                return "INSERT OR IGNORE INTO `Dependency`(`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            }
        };
    }

    public List<String> getDependentWorkSpecIds(String str) {
        // Finds the work specs that wait on the given prerequisite; a null id is bound as SQL
        // NULL, which matches no row under the = comparison.
        QueryStatement acquire = QueryStatement.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspended();
        Cursor query = DbUtil.query(this.database, acquire, false);
        try {
            // The cursor count presizes the list; with no matches the result is an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public boolean hasCompletedPrerequisites(String str) {
        boolean z = false;
        // Yields 1 when none of this spec's prerequisites has a state other than 2, including when
        // it has no dependencies at all.
        QueryStatement acquire = QueryStatement.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspended();
        Cursor query = DbUtil.query(this.database, acquire, false);
        try {
            if (query.moveToFirst()) {
                // Example: two prerequisites, one not in state 2, give COUNT(*)=1, so the
                // comparison yields 0 and the method returns false.
                if (query.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
