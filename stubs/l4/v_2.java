// Stand-in for RxJava 2's ObservableFromCallable under its minified name l4.v_2; an
// io.reactivex.Observable handing on to Observable.fromCallable.
package l4;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class v_2 extends Observable<Object> {
    private final Callable<Object> callable;

    public v_2(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
