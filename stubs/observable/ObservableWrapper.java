// Stand-in for RxJava 2's ObservableFromCallable under the name observable.ObservableWrapper: the
// same class as l4.v_2.
package observable;

import java.util.concurrent.Callable;

public final class ObservableWrapper extends l4.v_2 {
    public ObservableWrapper(Callable callable) {
        super(callable);
    }
}
