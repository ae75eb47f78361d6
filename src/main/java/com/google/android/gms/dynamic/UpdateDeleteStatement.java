package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteProgram;

/** androidx SupportSQLiteStatement as its piece keeps it: the bindings and e() = executeUpdateDelete(). */
public interface UpdateDeleteStatement extends SupportSQLiteProgram {
    int e();
}
