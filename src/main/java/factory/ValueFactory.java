package factory;

import io.reactivex.functions.Function;

/** The map step of AppForegroundObserver's state streams (kinds 7, 8): the state is passed on as it is. */
public final class ValueFactory implements Function<Object, Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return state;
    }
}
