// Stand-in for RxJava 2's ObservableMap (kind 0 of an R8-merged class) under the name
// observable.ObservableMapper; an io.reactivex.Observable handing on to source.map(mapper).
package observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class ObservableMapper extends Observable<Object> {
    private final Observable<Object> upstream;

    public ObservableMapper(ObservableSource source, Function mapper, int kind) {
        this.upstream = Observable.wrap((ObservableSource<Object>) source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        upstream.subscribe(observer);
    }
}
