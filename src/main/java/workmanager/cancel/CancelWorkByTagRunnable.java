/*
 * Cancels each work id that n().g(tag) returns, passing each one to cancelWorkRecursively so its
 * dependents are cancelled as well. Afterwards it calls x1.d_2.a with the manager's b, c and e,
 * but only when reschedule is set.
 */
package workmanager.cancel;

import x1.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelWorkByTagRunnable extends WorkCancelRunnable {

    public final x1.l_2 workManager;
    public final String tag;
    public final boolean reschedule;

    public CancelWorkByTagRunnable(x1.l_2 manager, String tag, boolean reschedule) {
        this.workManager = manager;
        this.tag = tag;
        this.reschedule = reschedule;
    }

    @Override
    public final void execute() {
        x1.l_2 workManagerImpl = workManager;
        WorkDatabase workDatabase = workManagerImpl.c;
        // c() runs before the loop and f() runs in finally, so f() follows even when a
        // cancellation throws, while h() is reached only after every id has been handled.
        workDatabase.c();
        try {
            Iterator it = ((ArrayList) workDatabase.n().g(tag)).iterator();
            while (it.hasNext()) {
                String workSpecId = (String) it.next();
                WorkCancelRunnable.cancelWorkRecursively(workManagerImpl, workSpecId);
            }
            workDatabase.h();
        } finally {
            workDatabase.f();
        }
        // Runs only when execute() passes the finally block without an exception.
        if (reschedule) {
            x1.d_2.a(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
        }
    }
}
