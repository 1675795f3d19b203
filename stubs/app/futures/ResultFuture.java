// Stand-in for WorkManager's SettableFuture under this name (the lifted CoroutineWorker completion
// handler, CallbackFunction kind 11, fails it); hands on to WorkManager's AbstractFuture.
package app.futures;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class ResultFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
