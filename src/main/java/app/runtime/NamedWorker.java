/*
 * Worker that wraps each scheduled runnable in a TaskWrapper bound to this worker before handing
 * it to the inner worker with the same delay and unit; disposal and its state are delegated
 * straight to the inner worker.
 */
package app.runtime;

import app.tasks.TaskWrapper;

import b4.k_2;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class NamedWorker extends k_2 {

    public final String name;
    public final k_2 worker;

    public NamedWorker(String name, k_2 worker) {
        this.name = name;
        this.worker = worker;
    }

    @Override
    public Disposable b(Runnable runnable, long delay, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");

        TaskWrapper task = new TaskWrapper(this, 9, runnable);

        k_2 worker = this.worker;

        Disposable result = worker.b(task, delay, timeUnit);
        // Fails at once if the inner worker returns a null Disposable instead of passing null on
        // to callers.
        Intrinsics.checkNotNullExpressionValue(result, "worker.schedule({\n      …}\n        }, delay, unit)");
        return result;
    }

    @Override
    public void dispose() {
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
