// Stand-in for RxJava 2's Scheduler.Worker under its minified name b4.k_2 (b = schedule); it is an
// io.reactivex.Scheduler.Worker, so RxJava's operators run tasks through b.
package b4;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class k_2 extends Scheduler.Worker {
    public abstract Disposable b(Runnable runnable, long delay, TimeUnit unit);

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return b(run, delay, unit);
    }
}
