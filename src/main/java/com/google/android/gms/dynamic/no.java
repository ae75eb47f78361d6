package com.google.android.gms.dynamic;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

/**
 * b() runs, and its outcome goes to d: zl.a on return, or zl.b.a wrapping anything thrown, Errors
 * included.
 */
public abstract class no implements Runnable
{

    public final im d = new im();

    public abstract void b();

    @Override
    public void run() {
        try {
            b();
            d.a(zl.a);
        } catch (Throwable throwable) {
            d.a(new zl.b.a(throwable));
        }
    }

    /**
     * Cancels id and every id reached from it through dependencyDao, breadth first. SUCCEEDED and
     * FAILED entries keep their state, but their dependents are still visited.
     */
    public void a(pm workManager, String id) {
        WorkDatabase workDatabase = workManager.c_3;
        go specDao = new ho(workDatabase.workSpecDao());
        xn dependencyDao = new yn(workDatabase.dependencyDao());
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(id);
        while (!linkedList.isEmpty()) {
            String current = (String) linkedList.remove();
            ho specDaoImpl = (ho) specDao;
            cm state = specDaoImpl.e(current);
            if (state != cm.SUCCEEDED && state != cm.FAILED) {
                specDaoImpl.n(cm.CANCELLED, current);
            }
            linkedList.addAll(((yn) dependencyDao).a(current));
        }
        jm processor = workManager.f;
        // id is added to processor.j even when no wrapper is found. Listeners are told only after
        // the lock is released.
        synchronized (processor.l) {
            wl logger = wl.c();
            String tag = jm.m;
            logger.a(tag, String.format("Processor cancelling %s", id));
            processor.j.add(id);
            sm wrapper = processor.h.remove(id);
            if (wrapper != null) {
                wrapper.b();
                wl.c().a(tag, String.format("WorkerWrapper cancelled for %s", id));
            } else {
                wl.c().a(tag, String.format("WorkerWrapper could not be found for %s", id));
            }
        }
        for (Scheduler listener : workManager.e) {
            listener.cancel(id);
        }
    }
}
