// Stand-in for kotlin-stdlib's boxed kotlin.Result under the name runtime.ResultBox. Java cannot
// reach kotlin.Result's box-impl / exceptionOrNull-impl, so this holds the result's value (a
// success value or the kotlin.Result.Failure that ResultKt.createFailure made).
package runtime;

import kotlin.Result;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    @Override
    public String toString() {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
