/*
 * Base class for cancellation tasks: subclasses implement execute(), and run() records the outcome
 * in the shared result object. The static cancelWorkRecursively walks dependents breadth-first
 * from one id and marks each unfinished entry CANCELLED. Only the starting id is then passed to
 * the processor and to each scheduler.
 */
package workmanager.cancel;

import x1.WorkDatabase;

import java.util.LinkedList;
import java.util.List;

import w1.A_2;
import w1.D_2;
import w1.t_2;
import w1.x_2;

public abstract class WorkCancelRunnable implements Runnable {
    /**
     * run() passes this object A_2.Q after execute() returns, or an x_2 wrapping whatever
     * execute() threw.
     */
    public final m2.k_2 result;

    public WorkCancelRunnable() {
        m2.k_2 operation = new m2.k_2(23);
        this.result = operation;
    }

    /**
     * Marks the work and all work depending on it as cancelled, stops it in the processor
     * and tells every scheduler.
     */
    public static void cancelWorkRecursively(x1.l_2 workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.c;
        F1.i workSpecDao = workDatabase.n();
        A.e_2 dependencyDao = workDatabase.i();
        LinkedList idsToCancel = new LinkedList();
        idsToCancel.add(workSpecId);
        // Ids are taken from the head and dependents are added at the tail; for A with dependents
        // B and C, the queue goes from [A] to [B, C] and then to the dependents of B and C.
        while (!idsToCancel.isEmpty()) {
            String currentId = (String) idsToCancel.remove();
            D_2 state = workSpecDao.f(currentId);
            // SUCCEEDED and FAILED entries keep their state, but their dependents are still
            // queued.
            if (state != D_2.SUCCEEDED && state != D_2.FAILED) {
                workSpecDao.o(D_2.CANCELLED, currentId);
            }
            idsToCancel.addAll(dependencyDao.p(currentId));
        }
        x1.b_2 processor = workManager.f;
        // Adding the id to a0 and removing it from X and Y happen together under the c0 lock.
        synchronized (processor.c0) {
            t_2 logger = t_2.f();
            String logTag = x1.b_2.d0;
            logger.c(logTag, "Processor cancelling " + workSpecId);
            processor.a0.add(workSpecId);
            x1.m_2 workerWrapper = processor.X.remove(workSpecId);
            // Y is checked only when X had no entry, and i() runs only when the entry came from X.
            boolean foundInPrimary = true;
            if (workerWrapper == null) {
                foundInPrimary = false;
            }
            if (workerWrapper == null) {
                workerWrapper = processor.Y.remove(workSpecId);
            }
            x1.b_2.c(workSpecId, workerWrapper);
            if (foundInPrimary) {
                processor.i();
            }
        }
        List<x1.c_2> schedulers = workManager.e;
        for (x1.c_2 scheduler : schedulers) {
            scheduler.b(workSpecId);
        }
    }

    public abstract void execute();

    @Override
    public final void run() {
        m2.k_2 operation = this.result;
        // Throwable is caught, so any error from execute() is recorded in result instead of
        // escaping run().
        try {
            execute();
            operation.D(A_2.Q);
        } catch (Throwable throwable) {
            operation.D(new x_2(throwable));
        }
    }
}
