// Stand-in for RxJava 2's ExecutorScheduler under its minified name o4.j_2; hands on to
// io.reactivex.schedulers.Schedulers.from(executor).
package o4;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class j_2 extends b4.l_2 {
    private final Scheduler scheduler;

    public j_2(Executor executor) {
        this.scheduler = io.reactivex.schedulers.Schedulers.from(executor);
    }

    @Override
    public b4.k_2 a() {
        final Scheduler.Worker worker = scheduler.createWorker();
        return new b4.k_2() {
            @Override
            public Disposable b(Runnable runnable, long delay, TimeUnit unit) {
                final Disposable task = worker.schedule(runnable, delay, unit);
                return new Disposable() {
                    @Override
                    public void dispose() {
                        task.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return task.isDisposed();
                    }
                };
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }
}
