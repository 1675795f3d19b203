/*
 * Cancels one work item by its UUID, whose string form goes to cancelWorkRecursively inside the
 * same c()/h()/f() bracket as the tag-based cancel, and then always calls x1.d_2.a.
 */
package workmanager.cancel;

import java.util.UUID;

public final class CancelWorkRunnable extends WorkCancelRunnable {

    public final x1.l_2 workManager;
    public final UUID workId;

    public CancelWorkRunnable(x1.l_2 manager, UUID workId) {
        this.workManager = manager;
        this.workId = workId;
    }

    @Override
    public final void execute() {
        x1.l_2 workManagerImpl = workManager;
        Z0.i workDatabase = workManagerImpl.c;
        workDatabase.c();
        try {
            String id = workId.toString();
            WorkCancelRunnable.cancelWorkRecursively(workManagerImpl, id);
            workDatabase.h();
        } finally {
            workDatabase.f();
        }
        // Skipped when the cancellation throws, because the exception leaves execute() first.
        x1.d_2.a(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
    }
}
