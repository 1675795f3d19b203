// Stand-in for WorkManager's CoroutineWorker as the lifted CallbackFunction kind 11 sees it: the
// future its job completion settles.
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class FutureHolder {
    public final SettableFuture<Object> future = SettableFuture.create();
}
