// Stand-in for two R8-merged RxJava 2 operators under the minified name l4.g_2; an
// io.reactivex.Observable handing on to the real operators:
// kind 1 = ObservableDoOnEach (source.doOnNext(onNext).doOnError(onError)),
// kind 2 = ObservableDebounceTimed (source.debounce(DEBOUNCE_MILLIS, unit, scheduler)).
// The recovered kind-2 constructor carries no time amount (R8 folded the constant away), so the
// amount is chosen here: DEBOUNCE_MILLIS, with the unit the caller passes.
package l4;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public final class g_2 extends Observable<Object> {
    /** Quiet period of kind 2, in the unit given to the constructor (milliseconds at the caller). */
    public static final long DEBOUNCE_MILLIS = 500L;

    private final Observable<Object> upstream;

    public g_2(ObservableSource<Object> source, Consumer<Object> onNext, Consumer<Object> onError, int kind) {
        Consumer<Throwable> errors = onError::accept;
        this.upstream = Observable.wrap(source).doOnNext(onNext).doOnError(errors);
    }

    public g_2(ObservableSource<Object> source, TimeUnit unit, Scheduler scheduler, int kind) {
        this.upstream = Observable.wrap(source).debounce(DEBOUNCE_MILLIS, unit, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        upstream.subscribe(observer);
    }
}
