package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteProgram;

/** androidx SupportSQLiteStatement as the class here keeps it: the bindings and e() = executeUpdateDelete(). */
public interface UpdateDeleteStatement extends SupportSQLiteProgram {
    int e();
}
