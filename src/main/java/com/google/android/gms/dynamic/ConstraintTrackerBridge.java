package com.google.android.gms.dynamic;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

/**
 * WorkManager's ConstraintTracker as the controller classes here use it, over the library's own tracker: c = lock,
 * d = listeners, e = current state, a() = initial state, d() = start tracking, b(..) = remove a listener. The
 * tracker's values reach the classes here through map.
 */
public class ConstraintTrackerBridge<T> {
    public static final String f = WorkLogger.e("ConstraintTracker");
    public final Object c = new Object();
    public final Set<ConstraintListener<T>> d = new LinkedHashSet<>();
    public T e;
    public final ConstraintTracker<Object> tracker;
    public final Function<Object, T> map;
    public final ConstraintListener<Object> bridge = this::update;

    @SuppressWarnings("unchecked")
    public ConstraintTrackerBridge(ConstraintTracker<?> tracker, Function<Object, T> map) {
        this.tracker = (ConstraintTracker<Object>) tracker;
        this.map = map;
    }

    public T a() {
        return map.apply(tracker.getInitialState());
    }

    public void d() {
        tracker.addListener(bridge);
    }

    public void b(ConstraintListener<T> listener) {
        synchronized (c) {
            if (d.remove(listener) && d.isEmpty()) {
                tracker.removeListener(bridge);
            }
        }
    }

    public void update(Object value) {
        synchronized (c) {
            T state = map.apply(value);
            if (!Objects.equals(e, state)) {
                e = state;
                for (ConstraintListener<T> listener : new ArrayList<>(d)) {
                    listener.onConstraintChanged(state);
                }
            }
        }
    }
}
