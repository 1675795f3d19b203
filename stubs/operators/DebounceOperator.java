// Stand-in for RxJava 2's debounce(timeout, unit) as an operator object under the name
// operators.DebounceOperator; hands on to io.reactivex.Observable.debounce.
package operators;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class DebounceOperator implements ObservableTransformer<Object, Object> {
    private final long timeout;
    private final TimeUnit unit;

    public DebounceOperator(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        return upstream.debounce(timeout, unit);
    }
}
