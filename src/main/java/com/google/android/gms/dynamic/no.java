/*
 * A Runnable base: subclasses put their work in b(), and run reports the outcome through d.
 * a(workManager, id) cancels the work with that id and marks every dependent reached from it as
 * CANCELLED in the database. It then records the cancel with the processor under its lock and
 * calls cancel(id) on each scheduler.
 */
package com.google.android.gms.dynamic;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

/**
 * b() runs, and its outcome goes to d: WorkOperation.a on return, or WorkOperation.b.a wrapping anything thrown, Errors
 * included.
 */
public abstract class no implements Runnable
{

    public final SettableOperation d = new SettableOperation();

    public abstract void b();

    @Override
    public void run() {
        try {
            b();
            d.a(WorkOperation.a);
        } catch (Throwable throwable) {
            d.a(new WorkOperation.b.a(throwable));
        }
    }

    public void a(pm workManager, String id) {
        WorkDatabase workDatabase = workManager.c_3;
        go specDao = new WorkSpecDaoAccess(workDatabase.workSpecDao());
        DependencyDaoBase dependencyDao = new DependencyDaoAccess(workDatabase.dependencyDao());
        // Breadth-first queue starting at id. Each id taken off it queues the ids the dependency
        // DAO returns for it, so a chain id, x, y reaches y.
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(id);
        while (!linkedList.isEmpty()) {
            String current = (String) linkedList.remove();
            WorkSpecDaoAccess specDaoImpl = (WorkSpecDaoAccess) specDao;
            WorkInfoState state = specDaoImpl.e(current);
            // SUCCEEDED and FAILED are kept. Every other state, including one already CANCELLED,
            // is set to CANCELLED.
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                specDaoImpl.n(WorkInfoState.CANCELLED, current);
            }
            linkedList.addAll(((DependencyDaoAccess) dependencyDao).a(current));
        }
        ProcessorState processor = workManager.f;
        // Only the starting id reaches the processor and the schedulers. Dependents are only
        // marked in the database.
        synchronized (processor.l) {
            WorkLogger logger = WorkLogger.c();
            String tag = ProcessorState.m;
            logger.a(tag, String.format("Processor cancelling %s", id));
            // id joins j before the lookup in h, even when no wrapper is found.
            processor.j.add(id);
            WorkerWrapperHandle wrapper = processor.h.remove(id);
            if (wrapper != null) {
                wrapper.b();
                WorkLogger.c().a(tag, String.format("WorkerWrapper cancelled for %s", id));
            } else {
                WorkLogger.c().a(tag, String.format("WorkerWrapper could not be found for %s", id));
            }
        }
        // Each scheduler in workManager.e gets cancel(id) only after the processor lock is
        // released.
        for (Scheduler listener : workManager.e) {
            listener.cancel(id);
        }
    }
}
