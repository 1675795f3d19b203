// Stand-in for RxJava 2's Single under the name source.TokenSource; hands on to io.reactivex.Single.
// of(x) = Single.just(x); d(observer) = subscribe(observer) (its minified name).
package source;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class TokenSource {
    private final Single<Object> single;

    protected TokenSource(Single<Object> single) {
        this.single = single;
    }

    public static TokenSource of(Object value) {
        return new TokenSource(Single.just(value));
    }

    public final void d(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }
}
