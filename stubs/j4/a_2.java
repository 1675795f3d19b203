// Stand-in for RxJava 2's CompletableEmitter under its minified name j4.a_2; hands on to the real
// io.reactivex.CompletableEmitter it wraps.
package j4;

import io.reactivex.CompletableEmitter;

public final class a_2 {
    public final CompletableEmitter emitter;

    public a_2(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
