/*
 * Holds a batch of work requests, their string ids and optional parent continuations, and can
 * detect id cycles across parents. This constructor sets no name, the KEEP policy and no parents,
 * and copies each request's id into both e and f in list order.
 */
package com.google.android.gms.dynamic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.work.WorkRequest;

public class mm extends WorkContinuationBase {

  public static final String j = WorkLogger.e("WorkContinuationImpl");

  public boolean h;

  public WorkOperation i;

  public final pm a;

  public final String b;

  public final UniqueWorkPolicy c;

  public final List<? extends WorkRequest> d;

  public final List<mm> g;

  public final List<String> e;

  public final List<String> f;

  public mm(pm workManager, List<? extends WorkRequest> work) {
    this.a = workManager;
    this.b = null;
    this.c = UniqueWorkPolicy.KEEP;
    this.d = work;
    this.g = null;
    e = new ArrayList<>(work.size());
    f = new ArrayList<>();
    for (int i = 0; i < work.size(); i++) {
      String id = work.get(i).getStringId();
      e.add(id);
      f.add(id);
    }
  }

  /**
   * Depth-first walk. It adds the current ids to visited and returns true if any visited id is
   * also an id of a direct parent. It then recurses into each parent. On the way back it removes
   * the current ids, so sibling branches do not see them. For example, if a parent lists one of
   * the current continuation's own ids, the result is true at once.
   */
  public static boolean a(mm current, Set<String> visited) {
    visited.addAll(current.e);
    Set<String> prerequisiteIds = b(current);
    for (String id : visited) {
      if (prerequisiteIds.contains(id)) {
        return true;
      }
    }
    List<mm> parents = current.g;
    if (parents != null && !parents.isEmpty()) {
      for (mm parent : parents) {
        if (a(parent, visited)) {
          return true;
        }
      }
    }

    visited.removeAll(current.e);
    return false;
  }

  /**
   * Collects the e ids of direct parents only, not grandparents, and returns an empty set when g
   * is null or empty.
   */
  public static Set<String> b(mm continuation) {
    Set<String> result = new HashSet<>();
    List<mm> parents = continuation.g;
    if (parents != null && !parents.isEmpty()) {
      for (mm parent : parents) {
        result.addAll(parent.e);
      }
    }
    return result;
  }
}
