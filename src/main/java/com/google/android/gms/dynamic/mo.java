package com.google.android.gms.dynamic;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class mo extends no {

  public final pm e;

  public final String f;

  public final boolean g;

  /**
   * The loop runs between c() and l(), with g() in finally so it runs even if a() throws.
   * Rescheduling follows only after that and only when g is set.
   */
  @Override public void b() {
    WorkDatabase workDatabase = this.e.c_3;
    workDatabase.c();
    try {
      go dao = workDatabase.p();
      for (String id : (ArrayList<String>) (ArrayList) ((ho) dao).f(this.f)) {
        a(this.e, id);
      }
      workDatabase.l();
    } finally {
      workDatabase.g();
    }
    if (g) {
      pm workManager = this.e;
      lm.a(workManager.b, workManager.c_3, workManager.e);
    }
  }

  public mo(pm workManager, String workSpecId,
     boolean reschedule) {
    this.e = workManager;
    this.f = workSpecId;
    this.g = reschedule;
  }
}
