// Stand-in for RxRelay 2's PublishRelay under the name relay.SubjectRelay (the real class is made
// with create(); this one with new). Hands on to com.jakewharton.rxrelay2.PublishRelay.
// s5.d_2 and relay.PublishRelay are the same relay under other names.
package relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public class SubjectRelay extends Observable<Object> implements Consumer<Object> {
    private final com.jakewharton.rxrelay2.PublishRelay<Object> relay = com.jakewharton.rxrelay2.PublishRelay.create();
    /** What subscribers receive: the relay, or the relay through the operators added in place. */
    protected Observable<Object> output = relay;

    @Override
    public void accept(Object value) {
        relay.accept(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        output.subscribe(observer);
    }
}
