// Stand-in for RxJava 2's Exceptions under its minified name G2.K6_2 (a = throwIfFatal); hands on
// to io.reactivex.exceptions.Exceptions.
package G2;

import io.reactivex.exceptions.Exceptions;

public final class K6_2 {
    private K6_2() {
    }

    public static void a(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
