// Stand-in for RxJava 2's CompletableEmpty under its minified name j4.c_2 (a = its INSTANCE): the
// real Completable.complete().
package j4;

import io.reactivex.Completable;

public final class c_2 {
    public static final Completable a = Completable.complete();

    private c_2() {
    }
}
