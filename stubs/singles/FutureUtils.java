// Stand-in for RxJava 2's ObservableEmpty under the name singles.FutureUtils (NULL = its
// INSTANCE): the same empty Observable as l4.k_2.S.
package singles;

import io.reactivex.Observable;

public final class FutureUtils {
    public static final Observable<Object> NULL = l4.k_2.S;

    private FutureUtils() {
    }
}
