// Stand-in for RxJava 2's ObservableEmpty under its minified name l4.k_2 (S = its INSTANCE): the
// real Observable.empty().
package l4;

import io.reactivex.Observable;

public final class k_2 {
    public static final Observable<Object> S = Observable.empty();

    private k_2() {
    }
}
