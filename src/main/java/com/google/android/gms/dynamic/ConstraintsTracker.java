package com.google.android.gms.dynamic;

import android.content.Context;

import java.util.List;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * ConstraintsTracker tracks the constraints of work specs through a set of constraint controllers.
 */
public class ConstraintsTracker implements ConstraintController.a {

    public static final String TAG = WorkLogger.e("WorkConstraintsTracker");


    /**
     * areAllConstraintsMet checks the controllers in this order, so the first constraining one is
     * the one logged.
     */
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public ConstraintsTracker(Context context,
            TaskExecutor taskExecutor,
            ConstraintsMetCallback callback) {

        Context appContext = context.getApplicationContext();
        // trackers is final; the controllers below get appContext, never the caller's context.
        this.trackers = callback;

        constraintControllers = new ConstraintController<?>[]{
                new ChargingConstraint(appContext, taskExecutor),
                new in(appContext, taskExecutor),
                new on(appContext, taskExecutor),
                new ConnectedNetworkConstraint(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new MeteredNetworkConstraint(appContext, taskExecutor),
        };

        lock = new Object();
    }

    public final ConstraintsMetCallback trackers;

    /**
     * Returns false if any controller constrains the given work spec, true otherwise.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                Object currentValue = controller.b;
                // A controller with a null current value never constrains; one that does must also
                // be tracking this id to block it.
                if (currentValue != null && controller.c(currentValue)) {
                    if (controller.a.contains(workSpecId)) {
                        WorkLogger.c().a(TAG,
                                String.format("Work %s constrained by %s", workSpecId,
                                        controller.getClass().getSimpleName()));
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current list of WorkSpecs to be tracked.
     * <p>
     * This method detaches the controllers' callbacks before updating them and attaches
     * them again afterwards.
     */
    public void replaceWorkList(List<WorkSpecInfo> workSpecs) {
        synchronized (lock) {
            // Detach callbacks before updating the tracked work specs.
            ConstraintController<?>[] controllers = constraintControllers;
            for (ConstraintController controller : controllers) {
                // In both loops e() runs only for controllers whose callback actually changes.
                if (controller.d != null) {
                    controller.d = null;
                    controller.e();
                }
            }

            // Update the list of work specs.
            controllers = constraintControllers;
            for (ConstraintController<?> constraintController : controllers) {
                constraintController.d(workSpecs);
            }

            // Attach this tracker as the callback again.
            controllers = constraintControllers;
            for (ConstraintController constraintController : controllers) {
                if (constraintController.d != this) {
                    constraintController.d = this;
                    constraintController.e();
                }
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            // Remove all work specs from all controllers without firing their callbacks again.
            for (ConstraintController controller : constraintControllers) {
                // Controllers that are already empty are skipped, so c.b is called only for those
                // that held work specs; their d callbacks stay attached.
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }

}
