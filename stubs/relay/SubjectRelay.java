// Stand-in for RxRelay 2's PublishRelay under the name relay.SubjectRelay (the real class is made
// with create(); this one with new). Hands on to com.jakewharton.rxrelay2.PublishRelay.
package relay;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class SubjectRelay extends Observable<Object> implements Consumer<Object> {
    private final PublishRelay<Object> relay = PublishRelay.create();

    @Override
    public void accept(Object value) {
        relay.accept(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        relay.subscribe(observer);
    }
}
