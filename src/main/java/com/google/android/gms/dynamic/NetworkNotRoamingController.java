/*
 * Decides whether work that needs a not-roaming network is blocked, using the network state
 * tracker c from ConstraintTrackers. b picks work whose network type is NOT_ROAMING, and c returns
 * true when the given network state blocks it.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkNotRoamingController extends ConstraintController {

  public static final String e = WorkLogger.e("NetworkNotRoamingCtrlr");

  public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
    super(ConstraintTrackers.a(context, taskExecutor).c);
  }

  @Override public boolean b(WorkSpecInfo workSpec) {
    return workSpec.j.a == WorkNetworkType.NOT_ROAMING;
  }

  @Override public boolean c(Object value) {
    en state = (en) value;
    final boolean isConstrained;
    // Below API 24 only connectivity is checked and a warning is logged. From API 24 on, either
    // state.a false or state.d false blocks the work; for example, state.a true with state.d false
    // returns true.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      WorkLogger.c()
         .a(e,
            "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
      isConstrained = !state.a;
    } else {
      isConstrained = !state.a || !state.d;
    }
    return isConstrained;
  }
}
