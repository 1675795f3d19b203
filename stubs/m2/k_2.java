// Stand-in for WorkManager's OperationImpl under its minified name m2.k_2 (D = markState; the int
// is the merged-class kind). R8 merged RxJava 2's SingleMap observer into the same class: kind 5,
// built with (downstream, 5, mapper), is a SingleObserver that hands mapper's result on to the
// downstream observer (io.reactivex.internal.operators.single.SingleMap semantics).
package m2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class k_2 implements SingleObserver<Object> {
    public final int kind;
    private Object state;
    private SingleObserver<Object> downstream;
    private functions.ResultFunction mapper;

    public k_2(int kind) {
        this.kind = kind;
    }

    public void D(Object state) {
        this.state = state;
    }

    public k_2(SingleObserver<Object> downstream, int kind, functions.ResultFunction mapper) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = ObjectHelper.requireNonNull(mapper.evaluate(value), "The mapper function returned a null value.");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
