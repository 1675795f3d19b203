// Stand-in for two R8-merged RxJava 2 operators on one source under the minified name l4.i; an
// io.reactivex.Observable handing on to the real operators: kind 1 = ObservableIgnoreElements
// (runs the source, passes on only its completion or error); kind 0 = ObservableHide (the
// source's items as they come). observable.ObservableFactory is the same class under another name.
package l4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class i extends Observable<Object> {
    private final Observable<Object> upstream;

    public i(ObservableSource source, int kind) {
        Observable<Object> wrapped = Observable.wrap((ObservableSource<Object>) source);
        this.upstream = kind == 1 ? wrapped.ignoreElements().<Object>toObservable() : wrapped.hide();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        upstream.subscribe(observer);
    }
}
