// Stand-in for RxJava 2's CompletableTimer under its minified name j4.h_2; an
// io.reactivex.Completable handing on to Completable.timer(delay, unit, scheduler).
package j4;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

public final class h_2 extends Completable {
    private final long delay;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public h_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.timer(delay, unit, scheduler).subscribe(observer);
    }
}
