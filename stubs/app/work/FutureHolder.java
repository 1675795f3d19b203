// Stand-in for WorkManager's CoroutineWorker as the lifted CallbackFunction kind 11 sees it: the
// future its job completion settles.
package app.work;

import app.futures.ResultFuture;

public class FutureHolder {
    public final ResultFuture<Object> future = new ResultFuture<>();
}
