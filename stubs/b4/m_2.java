// Stand-in for RxJava 2's Single (its static factories) under its minified name b4.m_2:
// c = just, b = error; both give a real io.reactivex.Single.
package b4;

import io.reactivex.Single;

public final class m_2 {
    private m_2() {
    }

    public static Single c(Object value) {
        return Single.just(value);
    }

    public static Single b(Throwable error) {
        return Single.error(error);
    }
}
