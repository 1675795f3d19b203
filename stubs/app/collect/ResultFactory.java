// Stand-in for kotlin-stdlib's createFailure (Result.failure's boxed value) under the name
// app.collect.ResultFactory; hands on to kotlin.ResultKt.createFailure.
package app.collect;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
