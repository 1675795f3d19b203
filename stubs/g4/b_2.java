// Stand-in for RxJava 2's ObjectHelper/Functions under its minified name g4.b_2:
// b = ObjectHelper.requireNonNull, c = Functions.emptyConsumer(), d = Functions.ON_ERROR_MISSING.
package g4;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    public static final Consumer<Object> c = value -> Functions.emptyConsumer().accept(value);
    public static final Consumer<Object> d = error -> Functions.ON_ERROR_MISSING.accept((Throwable) error);

    private b_2() {
    }

    public static Object b(Object value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
