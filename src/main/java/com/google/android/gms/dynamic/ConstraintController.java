/*
 * Tracks which work specs depend on one constraint and reports them to a tracker callback as met
 * or unmet. The method d rebuilds the matching id list and registers this controller with the
 * tracker bridge under its lock. The first registration reads the initial state and starts
 * tracking, and each new registration pushes the current state through onConstraintChanged. That
 * method stores the latest value in b and calls e, which reports either the ids whose constraints
 * are all met or the whole list as unmet.
 */
package com.google.android.gms.dynamic;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.ConstraintListener;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * Latest constraint value, null until first delivered; e treats null the same as a constrained
     * value.
     */
    public T b;
    /**
     * Ids of the specs matched by b in the last call to d, rebuilt from scratch each time.
     */
    public final List<String> a = new ArrayList<>();
    /**
     * Callback that e casts to ConstraintsTracker; e reports nothing while it is null.
     */
    public a d;
    public ConstraintTrackerBridge<T> c;

    public interface a {
    }

    public ConstraintController(ConstraintTrackerBridge<T> tracker) {
        this.c = tracker;
    }

    /**
     * Determines which work spec ids are constrained.
     */
    public void d(List<WorkSpecInfo> workSpecs) {
        // Clearing first drops ids of specs that are no longer in the list.
        a.clear();
        for (WorkSpecInfo workSpec : workSpecs) {
            if (b(workSpec)) {
                a.add(workSpec.a);
            }
        }

        if (a.isEmpty()) {
            c.b(this);
        } else {
            ConstraintTrackerBridge<T> tracker = c;
            synchronized (tracker.c) {
                // add returns false for a controller already registered, so repeated calls to d
                // skip the initial read and this notification.
                if (tracker.d.add(this)) {
                    // The first listener reads the initial state and starts tracking.
                    if (tracker.d.size() == 1) {
                        tracker.e = tracker.a();
                        WorkLogger.c().a(ConstraintTrackerBridge.f, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }
                    onConstraintChanged(tracker.e);
                }
            }
        }

        // Reports for the new id set; with an empty list e returns without reporting.
        e();
    }

    /**
     * Determines if the work spec matches this controller.
     */
    public abstract boolean b(WorkSpecInfo workSpec);

    /**
     * Determines if the given state is constrained.
     */
    public abstract boolean c(T value);

    /**
     * Reports the constraints to the callback.
     */
    public final void e() {
        if (a.isEmpty() || d == null) {
            return;
        }
        ConstraintsTracker callback = (ConstraintsTracker) d;
        // For a non-null value that c does not flag, only ids meeting all their constraints are
        // passed on; with ids [x, y] where only y qualifies, e receives [y].
        if (b != null && !c(b)) {
            synchronized (callback.lock) {
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : a) {
                    if (callback.areAllConstraintsMet(id)) {
                        WorkLogger.c().a(ConstraintsTracker.TAG, String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                ConstraintsMetCallback listener = callback.trackers;
                if (listener != null) {
                    listener.e(metIds);
                }
            }
        } else {
            // A null or constrained value reports the whole id list through d.
            synchronized (callback.lock) {
                ConstraintsMetCallback listener = callback.trackers;
                if (listener != null) {
                    listener.d(a);
                }
            }
        }
    }

    /**
     * Called by the tracker with each new value, and by d on registration with the tracker's
     * current state.
     */
    @Override
    public void onConstraintChanged(T value) {
        b = value;
        e();
    }
}
