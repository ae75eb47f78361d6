/*
 * Inside one database transaction, cancels each work id that the WorkSpec DAO query returns for f.
 * After the transaction closes it reschedules through WorkSchedulers, but only when g is set.
 */
package com.google.android.gms.dynamic;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkByNameRunnable extends no {

  public final pm e;

  public final String f;

  public final boolean g;

  @Override public void b() {
    WorkDatabase workDatabase = this.e.c_3;
    // If any cancellation throws, setTransactionSuccessful is skipped and the endTransaction in
    // finally rolls back all of them.
    workDatabase.beginTransaction();
    try {
      go dao = new WorkSpecDaoAccess(workDatabase.workSpecDao());
      for (String id : (ArrayList<String>) (ArrayList) ((WorkSpecDaoAccess) dao).f(this.f)) {
        a(this.e, id);
      }
      workDatabase.setTransactionSuccessful();
    } finally {
      workDatabase.endTransaction();
    }
    if (g) {
      pm workManager = this.e;
      WorkSchedulers.a(workManager.b, workManager.c_3, workManager.e);
    }
  }

  public CancelWorkByNameRunnable(pm workManager, String workSpecId,
     boolean reschedule) {
    this.e = workManager;
    this.f = workSpecId;
    this.g = reschedule;
  }
}
