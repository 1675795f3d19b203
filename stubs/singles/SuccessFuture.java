// Stand-in for RxJava 2's ObservableJust under the name singles.SuccessFuture; an
// io.reactivex.Observable handing on to Observable.just(item).
package singles;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SuccessFuture extends Observable<Object> {
    private final Object item;

    public SuccessFuture(Object item) {
        this.item = item;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.just(item).subscribe(observer);
    }
}
