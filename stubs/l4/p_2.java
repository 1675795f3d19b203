// Stand-in for RxJava 2's ObservableObserveOn under its minified name l4.p_2; an
// io.reactivex.Observable handing on to source.observeOn(scheduler).
package l4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class p_2 extends Observable<Object> {
    private final ObservableSource<Object> source;
    private final Scheduler scheduler;

    public p_2(ObservableSource<Object> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
