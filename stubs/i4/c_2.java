// Stand-in for RxJava 2's ConsumerSingleObserver (kind 1 of an R8-merged class) under its
// minified name i4.c_2: a SingleObserver handing on to
// io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError).
package i4;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class c_2 implements SingleObserver<Object> {
    private final ConsumerSingleObserver<Object> observer;

    public c_2(Consumer onSuccess, Consumer onError, int kind) {
        this.observer = new ConsumerSingleObserver<Object>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
