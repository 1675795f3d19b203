// Stand-in for R8-merged RxJava 2 operators under the name observable.ObservableFactory: the same
// class as l4.i (kind 0 = hide, kind 1 = ignoreElements).
package observable;

import io.reactivex.ObservableSource;

public final class ObservableFactory extends l4.i {
    public ObservableFactory(ObservableSource source, int kind) {
        super(source, kind);
    }
}
